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
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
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
import com.fennolor.network.utils.CommonURL;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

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
                            startLocationName = task.getPlace().getName();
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
        initAutoCompleteTextView();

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

    /**
     * Loads the district list into spinnerselectdistrict. Choosing a district triggers fetchthana,
     * which chains to the thana request.
     */
    private void fetchdistrict_List() {
        String responseText = String.format(CommonURL.getInstance().DistrictList);



        JsonObjectRequest jsArrayRequest = new JsonObjectRequest
                (Request.Method.GET, responseText, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without "DistrictList" throws JSONException, which is
                            // only printed, so the spinner keeps what it had.
                            JSONArray jsonArray = response.getJSONArray("DistrictList");
                            for (int i = 0; i < jsonArray.length(); i++) {

                                CorporateDistrictEntity rowItems = new CorporateDistrictEntity();
                                rowItems.setCompany_Name(jsonArray.getJSONObject(i).getString("District"));
                                // The list is not cleared first, so each call appends to the rows
                                // already present.
                                CorporateDistrictlist.add(rowItems);

                                CorporateDistrictArrayAdapter = new ArrayAdapter<CorporateDistrictEntity>(getApplicationContext(), R.layout.spinner_item_new, CorporateDistrictlist);
                                CorporateDistrictArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerselectdistrict.setAdapter(CorporateDistrictArrayAdapter);
                                CorporateDistrictArrayAdapter.notifyDataSetChanged();

                                spinnerselectdistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Spinner also reports its initial selection after an
                                        // adapter is set, so the first district's thanas load
                                        // without user input.
                                        DistrictName = CorporateDistrictlist.get(position).getCompany_Name();
                                        fetchthana(DistrictName);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // Basic auth of "mobile:password" from preferences. NO_WRAP keeps Base64 from
                // adding a line break, which is not allowed in a header value.
                String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        // 100000 ms socket timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App app = App.getInstance();
        app.addToRequestQueue(jsArrayRequest);

    }

    /**
     * Fetches thanas for one district. The name is substituted into the ThanaList format string.
     */
    private void fetchthana(String name) {
        String responseText = String.format(CommonURL.getInstance().ThanaList, name);

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.GET, responseText, null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("ThanaList");
                            // Cleared before refilling so that switching districts replaces the
                            // thana rows instead of appending to them.
                            if (CorporateThanalist.size()>0){
                                CorporateThanalist.clear();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {

                                CorporateThanaEntity rowItems = new CorporateThanaEntity();
                                rowItems.setCompany_Name(jsonArray.getJSONObject(i).getString("Thana"));
                                // Each row overwrites the shared coordinates. After the loop they
                                // hold the last row's Thana_Latitude and Thana_Longitude.
                                currentlocationlat=Double.valueOf(jsonArray.getJSONObject(i).getString("Thana_Latitude"));
                                currentlocatonlang=Double.valueOf(jsonArray.getJSONObject(i).getString("Thana_Longitude"));

                                CorporateThanalist.add(rowItems);

                                CorporateThanaListsArrayAdapter = new ArrayAdapter<CorporateThanaEntity>(getApplicationContext(), R.layout.spinner_item_new, CorporateThanalist);
                                CorporateThanaListsArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_thana.setAdapter(CorporateThanaListsArrayAdapter);

                                CorporateThanaListsArrayAdapter.notifyDataSetChanged();

                                spinner_thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        ThanaName = CorporateThanalist.get(position).getCompany_Name();
                                        // The request uses currentlocationlat/currentlocatonlang,
                                        // which come from the last row of the response, not from
                                        // the row at position.
                                        getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                headers.put("Authorization", auth);
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }
        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        App app = App.getInstance();
        app.addToRequestQueue(jsObjRequest);
    }

    /**
     * Sets the default type to 2G and wires the type radios and the verified-location row.
     */
    private void setCheckboxvcalue() {

        Is2ng = true;
        Is3ng = false;
        Is4ng = false;

        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the RadioButton that is now selected

                if (checkedId == R.id.rd2g) {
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
                    CommonTask.showToast(TransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });

        rlverified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // MODE is set before either path, so later callbacks see mode 1.
                    MODE = MODE_SOURCE;
                    // An empty source text always opens the place search with code 97. Only a
                    // count of exactly 1 re-centres on the first marker instead.
                    if (passengerSourceLocation.getText().toString().isEmpty()) {
                        callGooglePlaceAPI(97);
                    } else if (sourceLocationClickCount == 1) {
                        // With an empty markerList this get(0) throws. The catch below only logs
                        // the message.
                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    } else {
                        callGooglePlaceAPI(97);
                    }
                } catch (Exception e) {
                    CommonTask.showErrorLog(e.getMessage());
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // MapView needs its lifecycle calls forwarded from the activity.
        mapView.onResume();

        boolean isGPSEnable = CommonTask.checkGPS(this);
        boolean isInternetEnable = CommonTask.checkInternet(this);

        // Accuracy is refreshed on every resume, whichever branch follows.
        GPSUtil gpsUtil = new GPSUtil(this);
        accuracy = gpsUtil.getAccurecy();

        Boolean fromGoogleLocation = Boolean.TRUE.equals(CommonConstant.FromGoogleLocation);
        if (fromGoogleLocation != true) {
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            CommonConstant.FromGoogleLocation = false;
        }

        // At most one dialog is shown per resume, checked in this order: GPS, internet, zero
        // latitude. The dialogs cannot be cancelled, so the only way out is the Settings button.
        if (!isGPSEnable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // FLAG_ACTIVITY_CLEAR_TOP is set on the settings intent so that, on
                            // return, onResume runs these checks again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } else if (!isInternetEnable) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

            AlertDialog alert = builder1.create();
            alert.show();

        } else if (currentlocationlat == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } else {


            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty site code collapses the field back to the search icon instead of
                    // sending a request.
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
                public void onClick(View view) {
                    // Toggles between the search icon and the site-code field with its search
                    // button.
                    if(etsitecode.getVisibility()==View.VISIBLE){
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                    }else {
                        imgsearch.setVisibility(View.GONE);
                        etsitecode.setVisibility(View.VISIBLE);
                        searchresult.setVisibility(View.VISIBLE);
                    }
                }
            });


            languageSelection();
            loginId = String.valueOf(CommonTask.getDataFromPreference(TransparentDetailsActivity.this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(TransparentDetailsActivity.this, "user_sub_category_id"));

            txtlist = (TextView) findViewById(R.id.txtlist);

            if (loginId.equalsIgnoreCase("2")) {
                networkinfo.setVisibility(View.GONE);
                txtlist.setVisibility(View.VISIBLE);
            } else {
                networkinfo.setVisibility(View.VISIBLE);
                txtlist.setVisibility(View.GONE);
            }

            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                llsitecode.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            } else {
                networkinfo.setVisibility(View.GONE);
            }

            // Category "4" hides the operator, site-code and employee-direction rows even if an
            // earlier block showed them.
            if (loginId.equalsIgnoreCase("4")) {
                lloperator.setVisibility(View.GONE);
                llsitecode.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.GONE);
                networkinfo.setVisibility(View.VISIBLE);
            }

            // Subcategory "7" is applied last, so its settings win over both category blocks.
            if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                llsitecode.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }

            // New lists each resume, so markers from earlier resumes are no longer tracked here.
            markerList = new ArrayList<>();
            markerListexisting = new ArrayList<>();
            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);

            shareRadioGroup = findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);

        }
    }

    /**
     * Changes labels only when the stored language equals "Bangla", ignoring case. In any other
     * case the layout text stays as it is.
     */
    private void languageSelection() {
        // String.valueOf turns a null preference into "null", so the comparisons below return
        // false instead of throwing.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(TransparentDetailsActivity.this, "user_language"));

        // Types with no branch here, such as "upgrading" and "Areawise", keep their current label.
        if (this.Selectedlanguage.equalsIgnoreCase("Bangla")) {
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                this.txtsearchbynetwork.setText("2\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                this.txtsearchbynetwork.setText("3.5 \u099c\u09bf\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                this.txtsearchbynetwork.setText("4.5\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                this.txtsearchbynetwork.setText("\u0986\u09b8\u09a8\u09cd\u09a8 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                this.txtsearchbynetwork.setText("\u09b8\u09ae\u09b8\u09cd\u09a4 \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                this.txtsearchbynetwork.setText("\u09af\u09be\u099a\u09be\u0987\u0995\u09c3\u09a4 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            }

            this.passengerSourceLocation.setText(R.string.serachlocxation);
            this.txtall.setText(R.string.all_network);
            // Relies on the bottom menu having at least five items; getItem throws for a missing
            // position.
            this.bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            this.bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            this.bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            this.bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            this.bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Also writes the category into the shared CommonConstant.USer_Type, so the shared
            // value is refreshed whenever the menu is prepared.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Category "4" hides the notification and query entries.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");

            } else {
                // Only these three titles are set in English. Other items keep the titles from the
                // menu resource.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Every check parses CommonConstant.SignalStrength again, so a value that is not an integer
     * throws NumberFormatException. The checks are separate ifs, and a later match overwrites
     * earlier text. For example, "5" gives "Network: Very Bad", and "-80" gives
     * "Network Coverage: Bad".
     */
    public void setSignal() {

        if ((Integer.parseInt(CommonConstant.SignalStrength) > 0) && (Integer.parseInt(CommonConstant.SignalStrength) < 10)) {
            this.txtsignalstrength.setText("Network: Very Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -85) && (Integer.parseInt(CommonConstant.SignalStrength) < -75)) {
            this.txtsignalstrength.setText("Network Coverage: Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) >= -75) && (Integer.parseInt(CommonConstant.SignalStrength) <= -66)) {
            this.txtsignalstrength.setText("Network Coverage: Moderete");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) >= -65) && (Integer.parseInt(CommonConstant.SignalStrength) < 0)) {
            this.txtsignalstrength.setText("Network Coverage: Good");
        }
    }

    /**
     * Runs after the permissions are granted. It records the grant, opens settings, reads GPS
     * accuracy and shows the signal label before checking location and internet.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
        GPSUtil gpsUtil = new GPSUtil(this);
        this.accuracy = gpsUtil.getAccurecy();
        setSignal();

        Log.d("onAllow", "onAllow: " + "onAllow call");

        boolean checkGPS = CommonTask.checkGPS(this);
        boolean checkInternet = CommonTask.checkInternet(this);
        // GPS is checked before internet, so at most one dialog appears. Neither dialog can be
        // cancelled; its only button opens system settings.
        if (!checkGPS) {
            new AlertDialog.Builder(this).setMessage("Sorry! Your location is not enable.").setTitle("GPS Disable").setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.setFlags(67108864);
                    TransparentDetailsActivity.this.startActivity(intent);
                }
            }).create().show();
        } else if (!checkInternet) {
            new AlertDialog.Builder(this).setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable").setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(67108864);
                    TransparentDetailsActivity.this.startActivity(intent);
                }
            }).create().show();
        } else {
            // Both checkbox setters run only when location and internet are both enabled.
            setCheckboxvcalue();
            setCheckboxValue();
        }

        // This branch runs whether or not a dialog was shown above.
        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {


            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            // The existing-network types send no request here. They set the flag and check the
            // matching radio button.
            this.ExistingTowers = "1";
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            // The map and the marker list are cleared together, so the list stays in step with
            // what the map shows.
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }
            this.rd2g.setChecked(true);

        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.ExistingTowers = "1";
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }
            this.rd3g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {

            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.ExistingTowers = "1";
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }
            this.rd4g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.Towersneeded = "3";
            this.CellTypeID = Celltypeids();

            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            // The location name is the fixed text "LocName", and the coordinates are sent as
            // decimal strings.
            getnetworktransparency(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));
            // ExistingTowers is cleared after this request, even though this branch did not set
            // it.
            this.ExistingTowers = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {

            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.TowersUpgrading = "2";
            this.CellTypeID = Celltypeids();

            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            getnetworktransparency(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));
            this.Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);

            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            // "fullcoverage" and "Areawise" use the full request instead of
            // getnetworktransparency.
            getnetworktransparencyfull(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));

            this.Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("Areawise")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            // Only the area-wise view shows the district/thana row.
            this.lldistrictthana.setVisibility(View.VISIBLE);
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }

            getnetworktransparencyfull(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));

            this.Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);

            // Verified markers are shown without the 2G/3G/4G choice, so its radio buttons are
            // hidden.
            this.rd2g.setVisibility(View.GONE);
            this.rd3g.setVisibility(View.GONE);
            this.rd4g.setVisibility(View.GONE);
            this.VerifiedMarker = "5";
            this.CellTypeID = Celltypeids();

            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            getnetworktransparency(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));

            // Clears the verified flag after the request so later calls to Celltypeids() do not
            // see it.
            this.VerifiedMarker = "";
        }

        // Runs last on every path, including when a settings dialog is showing.
        connectToGoogleApi();
    }

    @Override
    public void onDeny() {
        // Asks again for the same three permissions with REQUEST_FOR_PERMISSION. This activity is the
        // listener, so the result comes back to onAllow or onDeny.
        this.handler = new RuntimePermissionHandler(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_NETWORK_STATE"}, REQUEST_FOR_PERMISSION, this);
    }

    /**
     * Requests location permission only when both coarse and fine are denied. Otherwise it reads a
     * fix, may show a settings dialog, then picks a tower filter from the values in
     * CommonConstant.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);
        } else {
            GPSUtil gpsUtil = new GPSUtil(TransparentDetailsActivity.this);
            // These overwrite the default coordinates, so every query below uses the device
            // position.
            accuracy = gpsUtil.getAccurecy();
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            setSignal();

            boolean isGPSEnable = CommonTask.checkGPS(TransparentDetailsActivity.this);
            boolean isInternetEnable = CommonTask.checkInternet(TransparentDetailsActivity.this);

            // Only the first failing check shows a dialog. The filter dispatch further down still
            // runs whether or not a dialog was shown.
            if (!isGPSEnable) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransparentDetailsActivity.this);
                // Not cancelable, so the only way out is the Settings button.
                builder.setMessage("Sorry! Your location is not enable.")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (!isInternetEnable) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransparentDetailsActivity.this);
                builder.setMessage("Sorry! Internet is not enable.")
                        .setTitle("Internet Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (currentlocationlat == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(TransparentDetailsActivity.this);
                builder.setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                        .setTitle("GPS Disable")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Log.d("checkPermission", "checkPermission: checkPermission call");
                setCheckboxvcalue();
                setCheckboxValue();
            }


            // The flag is reset to "" as soon as it is read, so the coverage hand-off is handled
            // only once per setting.
            if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")) {
                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";


                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                // googleMap.clear() also removes the accuracy circle and every marker, not just
                // the entries in markerListexisting.
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd4g.setChecked(true);
                getAutoCompleteActivity();

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd2g.setChecked(true);


            } else if (CommonConstant.FROMCOVERAGETOSEARCHLOCATION.equalsIgnoreCase("FROMCOVERAGE")){

                // already handled by the first branch

                CommonConstant.FROMCOVERAGETOSEARCHLOCATION="";
                getAutoCompleteActivity();

            }
            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd3g.setChecked(true);

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                ExistingTowers = "1";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                rd4g.setChecked(true);

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                // Celltypeids() still includes any ExistingTowers value left from earlier.
                // ExistingTowers is cleared only after the request, so it stays out of later
                // queries.
                Towersneeded = "3";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                ExistingTowers = "";


            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                TowersUpgrading = "2";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }

                // The fields are read here, before the reset below. Clearing Towersneeded
                // afterwards drops it from the next Celltypeids() result.
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                Towersneeded = "";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                Towersneeded = "";
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {

                txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
                // The verified-marker view has no per-generation choice, so the three radio
                // buttons are hidden.
                rd2g.setVisibility(View.GONE);

                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);

                VerifiedMarker = "5";
                CellTypeID = Celltypeids();

                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();
                }


                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                // Cleared after the request so that "5" is not sent with later queries from map
                // taps.
                VerifiedMarker = "";


            }

            // The connection callback onConnected draws the circle and moves the camera.
            connectToGoogleApi();
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Returns without a location when neither fine nor coarse permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        
        // The returned Location is used only to confirm that a fix exists. The circle, camera and
        // address all use the currentlocationlat and currentlocatonlang fields.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            if (googleMap != null) {

                                // markerList gains entries only from map taps. Once the user has
                                // tapped a point, the tapped circle is kept and not replaced by
                                // the device-position circle.
                                if (markerList.size() == 0) {
                                    // Removes the earlier circle so only one accuracy circle is on
                                    // the map.
                                    if (accuracyCircle != null) {
                                        accuracyCircle.remove();
                                    }

                                    LatLng currentLatLng = new LatLng(currentlocationlat, currentlocatonlang);
                                    // CircleOptions radius is in metres, so this is a fixed 3.5 km
                                    // ring and does not depend on the measured accuracy value.
                                    CircleOptions accuracyCircleOptions = new CircleOptions()
                                            .center(currentLatLng)
                                            .radius(3500)
                                            .fillColor(accuracyFillColor)
                                            .strokeColor(accuracyStrokeColor)
                                            .strokeWidth(8);
                                    accuracyCircle = googleMap.addCircle(accuracyCircleOptions); 
                                }
                                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                                setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                            }
                        } else {
                            CommonTask.showToast(TransparentDetailsActivity.this, "Location not found. Please try again");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        CommonTask.showToast(TransparentDetailsActivity.this, "Failed to get location");
                    }
                });
        
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored for use by the location callbacks. Those skip drawing while this is still null.
        this.googleMap = googleMap;
        googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);


        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getSnippet();
                // Info windows are suppressed for markers titled "My Current Location", "BL" or
                // "GP".
                if (!"My Current Location".equalsIgnoreCase(marker.getTitle()) && !"BL".equalsIgnoreCase(marker.getTitle())
                        && !"GP".equalsIgnoreCase(marker.getTitle())) {

                    marker.showInfoWindow();
                }


                // Returning true consumes the click. This stops the map's default behaviour of
                // centering the camera and opening the info window, so the window opens only
                // through the call above.
                return true;
            }
        });

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap replaces the working location, and every later query and circle uses the
                // tapped point.
                currentlocationlat = latLng.latitude;
                currentlocatonlang = latLng.longitude;

                // Only the single field marker is removed here. Earlier entries in markerList stay
                // in the list.
                if (marker != null) {
                    marker.remove();
                }

                CellTypeID = Celltypeids();
                if (markerListexisting.size() > 0) {
                    googleMap.clear();
                    markerListexisting.clear();

                }

                // The request uses the tapped coordinates as decimal strings, for example 23.7821
                // becomes "23.7821".
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                // The newest marker goes to index 0, which is the one animated on the next line.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(currentlocationlat, currentlocatonlang))
                        .draggable(false)));

                CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);


                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                // Replaces the circle so it follows the tapped point.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                LatLng currentLatLng = new LatLng(currentlocationlat, currentlocatonlang);
                CircleOptions accuracyCircleOptions = new CircleOptions()
                        .center(currentLatLng)
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

            }
        });

    }

    // Joins the selected tower category ids into a comma separated list
    private String Celltypeids() {

        String cellTypeIds = "";
        if (!ExistingTowers.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers;
        }
        if (!TowersUpgrading.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading;
        }
        if (!Towersneeded.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded;
        }
        if (!forceshut.equalsIgnoreCase("")) {
            cellTypeIds = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut;
        }
        if (!VerifiedMarker.equalsIgnoreCase("")) {
            // Each later non-empty id rebuilds the string from all earlier fields, empty ones
            // included, so positions stay fixed. With only TowersUpgrading = "2" the result is
            // ",2". With only Towersneeded = "3" it is ",,3". With only VerifiedMarker = "5" it is
            // ",,,,5". With only ExistingTowers = "1" it is "1", and with nothing set it is "".
            cellTypeIds = ExistingTowers + "," + TowersUpgrading + "," + Towersneeded + "," + forceshut + "," + VerifiedMarker;
        }

        return cellTypeIds;
    }

    /**
     * Order matters here: the four boxes are checked before any listener is attached, so these
     * setChecked calls start no requests. Swapping the order would fire one request per box. The
     * codes are then cleared even though the boxes show checked.
     */
    private void setCheckboxValue() {
        cbExistingTowers.setChecked(true);
        cbTowersUpgrading.setChecked(true);
        cbTowersneeded.setChecked(true);
        cbforceshut.setChecked(true);
        ExistingTowers ="";
        TowersUpgrading ="";
        Towersneeded ="";
        forceshut ="";

        // Operator rule shared with the cbgp listener: BL alone gives OperatorType "3", GP alone
        // "2", both "5", neither "1". The value is written to CommonConstant before the request in
        // every branch.
        cbbl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    BLSelected = "Selected";
                    // Setting the same state again does not re-fire this listener, because
                    // CompoundButton only notifies on an actual change.
                    cbbl.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    // Forget the markers from the last response before the new request is issued.
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    CommonConstant.OperatorType = "3";
                    if(GPSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    BLSelected = "NonSelected";
                    cbbl.setChecked(isChecked);
                    // Dropping an operator turns the existing-towers code back on, though the
                    // checkbox itself is not touched.
                    ExistingTowers ="1";
                    CommonConstant.OperatorType = "1";
                    CellTypeID = Celltypeids();
                    // With GP still selected, only GP remains, so "2" replaces the "1" set just
                    // above.
                    if(GPSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });
        // Mirror of the cbbl listener. Keep both in step with the same operator table.
        cbgp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    GPSelected = "Selected";
                    cbgp.setChecked(isChecked);
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0) {
                        markerListexisting.clear();
                    }
                    CommonConstant.OperatorType = "2";
                    if(BLSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "5";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        CommonConstant.OperatorType = "2";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                } else {
                    GPSelected = "NonSelected";
                    cbgp.setChecked(isChecked);
                    ExistingTowers ="1";
                    CellTypeID = Celltypeids();
                    CommonConstant.OperatorType = "1";
                    // With BL still selected, only BL remains, so "3" replaces the "1" set just
                    // above.
                    if(BLSelected.equalsIgnoreCase("Selected")){
                        CommonConstant.OperatorType = "3";
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }else{
                        getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                    }
                }
            }
        });

        // The four tower listeners share one pattern. Set or clear the code, rebuild CellTypeID,
        // reset the map and location marker, then request.
        cbExistingTowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers ="1";
                    // Runs after the code above is set, so CellTypeID is built with the new filter
                    // state.
                    CellTypeID = Celltypeids();

                    markerList.size();
                    if (markerListexisting.size() > 0 ) {
                        markerListexisting.clear();
                    }
                    // In this branch the request goes out before the location marker is re-added,
                    // and the map is not cleared.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                } else {
                    cbExistingTowers.setChecked(isChecked);
                    ExistingTowers ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    // googleMap.clear() removes every marker, the location marker included. That
                    // is why a new location marker is added right after. It only happens when the
                    // last response left markers.
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    // Must follow the clear above, or the new marker would be wiped with the rest.
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    // Animates the marker just inserted at index 0, then moves the camera to the
                    // same point.
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    // Requested last, after the map is reset, so markers from this response are
                    // drawn on a map that holds only the location marker.
                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });


        cbTowersUpgrading.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbTowersUpgrading.setChecked(isChecked);
                    // "2" marks upgrading towers in the request filter. "" turns it off in the
                    // else branch.
                    TowersUpgrading ="2";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbTowersUpgrading.setChecked(isChecked);
                    TowersUpgrading ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbTowersneeded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbTowersneeded.setChecked(isChecked);
                    // "3" marks towers needed. "" turns it off in the else branch.
                    Towersneeded ="3";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                } else {
                    cbTowersneeded.setChecked(isChecked);
                    Towersneeded ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });

        cbforceshut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbforceshut.setChecked(isChecked);
                    // "4" marks forced shutdowns. "" turns it off in the else branch.
                    forceshut ="4";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    cbforceshut.setChecked(isChecked);
                    forceshut ="";
                    CellTypeID = Celltypeids();
                    markerListexisting.size();
                    if (markerListexisting.size() > 0) {
                        googleMap.clear();
                        markerListexisting.clear();
                    }
                    markerList.add(0, googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(currentlocationlat, currentlocatonlang))
                            .draggable(false)));
                    CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                    CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                    getnetworktransparency(Is2ng,Is3ng,Is4ng,CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                }
            }
        });
    }

    @Override
    public void onCameraIdle() {
        // The address is looked up only once the camera settles, not on every move frame.
        setAddress(googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        if(markerList.size() > 0) {
            if (MODE == MODE_SOURCE) {
                // Index 0 holds the start marker and index 1 the stop marker. MODE 1 drags the
                // start marker with the camera; MODE 2 drags the stop marker, so the list must
                // hold at least two markers by then, since only emptiness is checked.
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

    private void setAddress(LatLng target) {
        if(markerList.size() > 0) {
            String address;
            Marker startMarker, stopMarker;
            if (MODE == MODE_SOURCE) {
                startMarker = markerList.get(0);
                startMarker.setPosition(target);
                // Removing and re-adding at the same index keeps the marker in its slot, so start
                // stays at 0 and stop at 1.
                markerList.remove(0);
                markerList.add(0, startMarker);
                address = CommonTask.getAddressFromMapLocation(this, target);
                startLocationName = address;

            } else if (MODE == MODE_DESTINATION) {
                stopMarker = markerList.get(1);
                stopMarker.setPosition(target);
                markerList.remove(1);
                markerList.add(1, stopMarker);
                address = CommonTask.getAddressFromMapLocation(this, target);
                stopLocationName = address;

            }
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // The code 100 must match the one used when asking for the permission. Only the first
        // grant result is checked.
        if (requestCode == REQUEST_FOR_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){

            GPSUtil gpsUtil = new GPSUtil(TransparentDetailsActivity.this);
            accuracy= gpsUtil.getAccurecy();
            GPSUtil gpsUtil1 = new GPSUtil(this);
            currentlocationlat = gpsUtil1.getLatitude();
            currentlocatonlang = gpsUtil1.getLongitude();
            setSignal();
            setCheckboxvcalue();
            setCheckboxValue();


            // The network type is matched case-insensitively. The three "existing" branches only
            // set flags and select a radio button. They fetch nothing here.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")){

                ExistingTowers ="1";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    // clear() removes every marker and shape from the map, not only the
                    // existing-tower markers. It runs only when existing markers were tracked.
                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd2g.setChecked(true);
            }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")){

                ExistingTowers ="1";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd3g.setChecked(true);

            }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")){

                ExistingTowers ="1";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                rd4g.setChecked(true);

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")){

                Towersneeded ="3";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                // Coordinates go out as decimal strings, for example 23.7821 becomes "23.7821".
                // Until permission is granted, the field defaults are what gets sent.
                getnetworktransparency(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                // The flag is blanked after the request so the next request does not carry it.
                ExistingTowers ="";

            }

            else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")){

                TowersUpgrading ="2";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                Towersneeded ="";

            }else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")){

                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparencyfull(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                Towersneeded ="";

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")){

                // In verified-marker mode the 2G/3G/4G choice is hidden.
                rd2g.setVisibility(View.GONE);
                rd3g.setVisibility(View.GONE);
                rd4g.setVisibility(View.GONE);
                VerifiedMarker ="5";
                CellTypeID= Celltypeids();

                if (markerListexisting.size()>0) {

                    googleMap.clear();
                    markerListexisting.clear();
                }
                getnetworktransparency(Is2ng,Is3ng, Is4ng,CellTypeID,"LocName",String.valueOf(currentlocationlat),
                        String.valueOf(currentlocatonlang));
                // The flag is set only for this one request and then blanked again.
                VerifiedMarker ="";

            }
            connectToGoogleApi();
            connectToGoogleApi();
        }
    }

    /**
     * This expects googleMap, progressDiaglo and the three radio buttons to be set before the
     * first response arrives, because each is used without a null check.
     */
    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed before parsing, so it closes even if parsing or drawing throws
        // later.
        progressDiaglo.dismiss();
        Gson gson = new Gson();
        // Gson maps JSON keys onto CellBasicInfoRoot's fields, and keys missing from the reply
        // leave object fields null.
        root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
        // A reply without the list leaves the map untouched: no clear, no camera move and no
        // circle. An empty list still clears the map, moves the camera and redraws the circle.
        if (root.cellBasicInfoEntityList != null) {
            if (loginId.equalsIgnoreCase("2")) {
                // Clearing also removes the accuracy circle and everything drawn by earlier
                // responses, so the map shows only this reply's entries.
                googleMap.clear();
                // The checks below are separate ifs, not an else-if chain, so one list item can
                // add several markers at one position. For example, an item with CellTypeId "1"
                // and operatorType "2" gets both a tower marker and an operatorType "2" marker.
                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                    //********************************Existing Tower************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                        // Latitude and Longitude must parse as doubles. A null or non-numeric
                        // value throws out of onResponse, which leaves the markers drawn so far on
                        // the map and skips the camera move and the circle below.
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // A checked radio button decides the icon for every existing tower. The
                        // site's own N4G, N3G and N2G flags are only consulted when none of the
                        // three buttons is checked.
                        if (rd2g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else if (rd3g.isChecked()) {

                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                        } else {
                            // A tower with no flag set falls back to the same icon as the 4G case.
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                        }

                        // All fields are copied from the same list item. The site type slot
                        // receives LocationName.
                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        // A map holds one info window adapter at a time, so setting it on each
                        // marker only replaces the previous one. The last adapter set renders
                        // every marker, and in this branch it is always of this class.
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        // The window data rides on the marker as its tag. Every marker in this
                        // branch gets a TechniacalTeaminfoWindowdata tag, which matches the one
                        // adapter class used in this branch.
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        // Like the adapter, the map keeps a single info window click listener, and
                        // the last one registered serves every marker.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                // In this branch, tapping an info window only closes it.
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //**********************************Tower Upgrading************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Tower Ugrading").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //**********************************Verified Marker************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Verified Marker").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //**********************************Upcoming Tower***********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Ucoming Tower").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //***********************************GP****************************************
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("GP").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }

                    //*********************************BL*****************************************
                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("BL").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                        TechniacalTeaminfoWindowdata infoWindowData = new TechniacalTeaminfoWindowdata();
                        infoWindowData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                        infoWindowData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                        infoWindowData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                        infoWindowData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                        infoWindowData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                        infoWindowData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                        infoWindowData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                        infoWindowData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                        infoWindowData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                        infoWindowData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                        infoWindowData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                        infoWindowData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                        infoWindowData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                        infoWindowData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                        infoWindowData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).Data);
                        infoWindowData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                        infoWindowData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                        infoWindowData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                        infoWindowData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                        infoWindowData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                        infoWindowData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                        infoWindowData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                        infoWindowData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                        infoWindowData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                        infoWindowData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                        infoWindowData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                        infoWindowData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                        infoWindowData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindow = new CustomInfoWindowGoogleMapForTechnicalTeam(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                mark.hideInfoWindow();
                            }
                        });
                    }
                }
                // This runs once per response, after all markers are added and before the camera
                // move. Anything it adds to the map stays until the next response clears it.
                TechnicalUser();
                // The camera is centred on the stored location, not on the markers, so markers
                // outside the view stay off screen until the user pans.
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                // Removing the previous circle keeps accuracyCircle pointing at the one circle now
                // on the map, so the next response can remove it in turn.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                // The radius is in metres, so the circle spans 3.5 km around the stored location.
                // The stroke width of 8 is in screen pixels.
                CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500)
                        .fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            } else {
                // Unlike the branch above, a failure while clearing is only printed, and drawing
                // goes on over whatever the map still shows.
                try {
                    googleMap.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                    //********************************Existing Tower**********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {

                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        // This follows the same precedence as the branch above with a different
                        // icon set: radio selection first, then flags from 4G down, then the 4G
                        // icon as the fallback.
                        if (rd2g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                        } else if (rd3g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                        } else if (rd4g.isChecked()) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                        } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                        } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                        } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));

                        } else {
                            markerOptions.position(tempLatLng).title("Existing Tower").snippet(
                                    "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                        }

                        // This branch attaches only the location name and the voice and data
                        // performance values. Every marker gets the same image key.
                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        // The same single-adapter rule applies here: the last
                        // CustomInfoWindowGoogleMap set renders every marker, so all tags in this
                        // branch are InfoWindowData.
                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        // Tapping any marker's info window opens NewProblemTypeCategoryActivity.
                        // The intent carries no extras, so the new screen is not told which site
                        // was tapped.
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                // The Intent uses the outer activity as its context, because
                                // "this" inside the anonymous listener is the listener itself.
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    //**********************************Antena upgrading**********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Tower Ugrading").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    //***************************Verified Marker****************************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Verified Marker").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                    //**************************Antena upcoming*********************************
                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                        try {
                            googleMap.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        LatLng tempLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(tempLatLng).title("Ucoming Tower").snippet(
                                "Snoqualmie Falls is located 25 miles east of Seattle.").icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                        InfoWindowData infoWindowData = new InfoWindowData();
                        infoWindowData.setImage("snowqualmie");
                        infoWindowData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                        infoWindowData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                        infoWindowData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                        googleMap.setInfoWindowAdapter(customInfoWindow);
                        googleMap.addMarker(markerOptions).setTag(infoWindowData);
                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker mark) {
                                startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                            }
                        });
                    }

                }
                // This is called at the same point as TechnicalUser() in the other branch: after
                // the markers and before the camera move and circle.
                test();
                CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500)
                        .fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);

            }
        }
    }

    /**
     * Only the three network flags and CellTypeID from the parameters go into the request. The
     * query point comes from the fields and the operator comes from CommonConstant. Markers are
     * drawn only after the response arrives, so the map is unchanged when this returns.
     */
    private void getnetworktransparency(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID, String LocationName, String Lat, String operatortype) {

        try {
            // The dialog cannot be cancelled by the user. It blocks the screen until one of the
            // two Volley listeners dismisses it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The arguments must stay in the same order as the placeholders in chk_CellBasicInfo.
            // The three Boolean flags are formatted as "true" or "false". The query point always
            // comes from currentlocationlat and currentlocatonlang, never from the Lat or
            // LocationName parameters. Formatting uses the device locale.
            String urlAddToCart = String.format(Locale.getDefault(),CommonURL.getInstance().chk_CellBasicInfo,
                    Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng, Uri.encode(CellTypeID), Uri.encode(""), currentlocationlat,currentlocatonlang, CommonConstant.OperatorType);
            // The anonymous subclass adds the authentication headers. The listeners passed here
            // handle the response.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, urlAddToCart, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before any parsing or drawing, so it goes away even
                    // if building the markers throws.
                    progressDiaglo.dismiss();


                    try {
                        // A response that Gson cannot map is only logged. root is not reset here,
                        // so the null-list check below reads whatever root holds after this step.
                        root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // When the response has no cell list, nothing is cleared or drawn, and the
                    // markers from the previous response stay on the map.
                    if (root.cellBasicInfoEntityList != null) {
                        // Only loginId "2" selects the technical-team view. Those markers carry
                        // TechniacalTeaminfoWindowdata and a click just hides the window. Every
                        // other value takes the else branch, where markers carry InfoWindowData
                        // and a click opens NewProblemTypeCategoryActivity.
                        if (loginId.equalsIgnoreCase("2")) {


                            try {
                                // clear() removes every marker and circle, including the one
                                // accuracyCircle points to. The redraw below therefore starts from
                                // an empty map. Unlike the other branch, googleMap is not
                                // null-checked here; a null map is caught and only logged.
                                googleMap.clear();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                            // The CellTypeId checks and the operatorType checks below are separate
                            // if statements, not an else chain. One entry can add more than one
                            // marker at the same position. For example, CellTypeId "1" with
                            // operatorType "2" adds both a tower marker and an operator marker.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // This block runs later, on the response callback, so the
                                // try/catch around the request setup does not cover it. A null
                                // CellTypeId, a null operatorType, or a Latitude or Longitude that
                                // Double.parseDouble rejects throws out of onResponse.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    // A checked radio button overrides the entry's own network
                                    // flags. With none checked, the flags decide in the order N4G,
                                    // then N3G, then N2G. For example, N4G "false", N3G "true" and
                                    // N2G "true" gives the 3G icon. An entry with no flag set to
                                    // "true" falls through to the default icon.
                                    if (rd2g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                    } else if (rd3g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    } else if (rd4g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));

                                    } else {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                    }


                                    // The full site record is attached to the marker as its tag at
                                    // the end of this block.
                                    TechniacalTeaminfoWindowdata data = new TechniacalTeaminfoWindowdata();

                                    data.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    // LocationName is stored through setSiteType, so the site-type
                                    // slot of this object holds the location name.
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


                                    // GoogleMap holds a single info-window adapter. Each call
                                    // replaces the one set before, so the adapter set last applies
                                    // to every marker on the map. A fresh adapter is built for
                                    // each entry only because this step repeats inside the loop.
                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    // Like the adapter, GoogleMap keeps only one info-window click
                                    // listener. The last one set handles clicks on every marker,
                                    // not just the marker added above.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // CellTypeId "2" entries get the "Tower Ugrading" title and a
                                // fixed icon. The radio buttons and N2G/N3G/N4G flags are not
                                // consulted here.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // CellTypeId "3" entries always get the same icon, whatever
                                // network flags they carry.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();

                                        }
                                    });
                                }


                                // CellTypeId "5" uses the same verified icon in both views.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                                // This check uses operatorType, not CellTypeId. It runs for every
                                // entry, whatever its CellTypeId was.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }
                                // Like the operatorType "2" check above, this one is independent
                                // of CellTypeId and can add a second marker for the same entry.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));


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

                                    final CustomInfoWindowGoogleMapForTechnicalTeam adapter = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(data);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            marker.hideInfoWindow();
                                        }
                                    });
                                }

                            }
                            // This runs after every marker for the response is added, and after
                            // clear(), so anything it draws is not wiped by this redraw.
                            TechnicalUser();

                            // The camera centres on the request point, not on the returned
                            // markers. Markers outside the initial view are reached by panning.
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            // The old reference is dropped so that at most one accuracy circle is
                            // tracked. The same steps run in both branches.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The radius is in metres, so 3500 draws a ring 3.5 km around the
                            // query point. The stroke width of 8 is in screen pixels.
                            CircleOptions circleoptionss = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleoptionss);


                        } else {
                            try {
                                // The map can still be null if the response arrives before the map
                                // is ready. The null check keeps clear() from throwing in that
                                // case.
                                if (googleMap != null) {
                                    googleMap.clear();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // In this view only CellTypeId "1", "2", "3" and "5" produce markers,
                            // and operatorType is not consulted. Entries with any other id are
                            // skipped without a marker.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    // The icon rule matches the technical-team view: the radio
                                    // choice first, then N4G, N3G and N2G, then the default icon.
                                    // Only the drawables differ.
                                    if (rd2g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else if (rd3g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (rd4g.isChecked()) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else {
                                        options.position(position)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    }


                                    // Only the location name and the voice and data performance
                                    // values reach this view. The image key is the same constant
                                    // for every marker.
                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // One adapter is kept for the whole map, as in the
                                    // technical-team view. The adapter set for the last marker
                                    // serves all of them.
                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    // Every marker in this view opens the same activity on click,
                                    // and no marker data is passed in the Intent.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // Same as in the technical-team view: CellTypeId "2" gets a fixed
                                // icon and ignores the radio buttons and network flags.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));


                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // CellTypeId "5" uses the verified icon here as well, with
                                // InfoWindowData as its tag.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));


                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }
                                // CellTypeId "3" gets a fixed icon here, shared with the 4G case
                                // of the existing-tower markers.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng position = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions options = new MarkerOptions();

                                    options.position(position)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));


                                    InfoWindowData info = new InfoWindowData();

                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    final CustomInfoWindowGoogleMap adapter = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(adapter);
                                    Marker m = googleMap.addMarker(options);
                                    m.setTag(info);

                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {

                                            startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                            }
                            // This view's counterpart to TechnicalUser(). It also runs after the
                            // loop and before the camera moves.
                            test();
                            CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // Same circle as in the technical-team branch: 3.5 km around the query
                            // point, with the shared colours.
                            CircleOptions circleoptionss = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleoptionss);

                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error only dismisses the dialog. The map keeps the markers and circle
                    // from the last successful response.
                    progressDiaglo.dismiss();
                }
            }) {
                // Headers are built each time Volley sends the request, so a retry also reads the
                // stored credentials fresh.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();

                    // The stored mobile number and hidden password are joined with a colon for
                    // HTTP Basic authentication. For example, "abc" and "123" become "abc:123".
                    String value = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // The joined value is Base64-encoded into a Basic header, so "abc:123" is sent
                    // as "Basic YWJjOjEyMw==". NO_WRAP keeps the encoded value on one line,
                    // because a line break would corrupt the header. getBytes uses the platform
                    // default charset.
                    params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(value.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header goes with every request from this screen, next to the
                    // Authorization header.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };
            // The timeout is 100000 ms for the first attempt. DefaultRetryPolicy grows it by the
            // backoff multiplier on each retry, so with the library defaults (one retry,
            // multiplier 1.0) the second attempt waits 100000 + 100000 × 1 = 200000 ms. In the
            // worst case the non-cancelable dialog stays up for about 300 seconds before the error
            // listener dismisses it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley delivers both listeners on the main thread, which is why they can touch the
            // map and the dialog directly.
            App.getInstance().addToRequestQueue(request);


        } catch (Exception ex) {
            // This covers only the setup before queueing: building the dialog, formatting the URL
            // and creating the request. Failures inside the callbacks are not caught here.
            CommonTask.showLog(ex.getMessage());
        }


    }

    /**
     * Shows a blocking dialog, builds the GET URL and queues the request; markers are drawn later,
     * in the response callback. The URL takes Is2ng, Is3ng and Is4ng, the current coordinates and
     * CommonConstant.OperatorType.
     */
    private void getnetworktransparencyfull(Boolean Is2ng, Boolean Is3ng, Boolean Is4ng, String CellTypeID,
                                            String LocationName, String Lat, String operatortype) {
        // This only catches failures while building or queueing the request. Exceptions thrown
        // inside the callbacks happen after this method has returned.
        try{
            progressDiaglo = new ProgressDialog(TransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // The ten arguments are positional and must stay in the order the format string
            // expects: "1", "200", the three flags, two empty strings, latitude, longitude,
            // operator type.
            final String ENDPOINT = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoFullCoverage,
                    Uri.encode("1"), Uri.encode("200"), Is2ng, Is3ng, Is4ng, "" , "", currentlocationlat, currentlocatonlang, CommonConstant.OperatorType);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, ENDPOINT, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before parsing begins. A parse or drawing failure
                    // below therefore cannot leave the non-cancelable dialog blocking the screen.
                    progressDiaglo.dismiss();
                    Gson gson = new Gson();
                    // The JSONObject is turned back into text so Gson can map it onto
                    // CellBasicInfoRoot. root is replaced on every successful response.
                    root = gson.fromJson(response.toString(), CellBasicInfoRoot.class);
                    // A null list leaves the map untouched, because clear() is only reached inside
                    // this check. An empty list clears the map and redraws only the circle.
                    if (root.cellBasicInfoEntityList != null) {

                        // login id "2" marks a technical-team user
                        if(loginId.equalsIgnoreCase("2")){
                            try {
                                // Clearing before adding stops markers from earlier responses
                                // piling up. clear() also removes the previous accuracy circle. A
                                // failure is only printed, and drawing continues.
                                googleMap.clear();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            // The checks below are separate if statements, not an else-if chain,
                            // so one entry can add more than one marker. For example, an entry
                            // with CellTypeId "1" and operatorType "2" gets both an "Existing
                            // Tower" marker and a "GP" marker at the same position.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // CellTypeId and operatorType must be non-null on every entry,
                                // because equalsIgnoreCase is called on them directly. Matching
                                // ignores case, so "1" and the later "true" checks also accept
                                // other casings.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    // Double.parseDouble always reads '.' as the decimal point
                                    // whatever the device locale, so "23.7821" parses to 23.7821.
                                    // A null or non-numeric Latitude or Longitude throws here, and
                                    // the surrounding try in getnetworktransparencyfull has
                                    // already returned by the time this callback runs.
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    // The radio buttons are read when the response arrives, not
                                    // when the request was sent. They are checked in 2G, 3G, 4G
                                    // order and the first one checked wins. Only when none is
                                    // checked do the entry's own N4G, N3G and N2G flags choose the
                                    // icon, with 4G ahead of 3G ahead of 2G. robi_marker is the
                                    // fallback.
                                    if(rd2g.isChecked()) {


                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_two));

                                    }
                                    else if(rd3g.isChecked()) {
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_three));

                                    }
                                    else if(rd4g.isChecked()) {
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_three));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_two));

                                    }else {

                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.robi_marker));
                                    }
                                    // The data is attached with setTag below, so it stays with
                                    // this one marker while the adapter and click listener are
                                    // shared by the whole map. SiteType is filled from
                                    // LocationName.
                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);
                                    // A GoogleMap holds a single info window adapter, and each
                                    // call replaces the previous one. The adapter set for the last
                                    // marker therefore serves every marker on the map. Each
                                    // technical-team block sets the same adapter class, so the
                                    // result does not depend on which block ran last.
                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m = googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);


                                    // The map also keeps only one info-window click listener,
                                    // which is replaced on every marker. In this branch every
                                    // registered listener just hides the window, so the last one
                                    // behaves the same as any other.
                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });
                                }
                                // CellTypeId "2" entries get the "Tower Ugrading" title and the
                                // robi_three icon regardless of the radio buttons.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });
                                }
                                // CellTypeId "3" entries get the "Ucoming Tower" title and the
                                // robi_marker icon.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_marker));



                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });



                                }
                                // CellTypeId "5" entries use the new_user_verified icon in both
                                // branches.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.new_user_verified));


                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);



                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });



                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.robi_three));

                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();
                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                    CustomInfoWindowGoogleMapForTechnicalTeam  customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });



                                }
                                // This is checked on operatorType, independently of CellTypeId;
                                // "2" gives the "GP" title and the gramen_marker icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("GP")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.gramen_marker));



                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();

                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);

                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });

                                }
                                // operatorType "3" gives the "BL" title and the banglalink_marker
                                // icon.
                                if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("BL")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.banglalink_marker));



                                    TechniacalTeaminfoWindowdata userData = new TechniacalTeaminfoWindowdata();

                                    userData.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                    userData.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                    userData.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                    userData.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                    userData.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                    userData.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                    userData.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                    userData.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                    userData.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                    userData.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                    userData.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                    userData.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                    userData.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                    userData.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                    userData.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).Data);
                                    userData.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                    userData.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                    userData.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                    userData.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                    userData.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                    userData.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                    userData.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                    userData.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                    userData.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                    userData.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                    userData.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                    userData.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                    CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam (TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);

                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {
                                                    trkid.hideInfoWindow();
                                                }
                                            });

                                }

                            }
                            TechnicalUser();
                            // The camera targets currentlocationlat/currentlocatonlang, not the
                            // bounds of the markers just added.
                            CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang),googleMap);
                            // The circle is dropped before a new one is added, so at most one
                            // accuracy circle is ever tracked.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            // CircleOptions radius is in metres, so this draws a 3.5 km circle. It
                            // is centred on the same point sent in the request and used for the
                            // camera.
                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                        else {
                            try {
                                googleMap.clear();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                            // The non-technical branch uses the same CellTypeId dispatch with a
                            // different icon set. It attaches InfoWindowData (address, voice and
                            // data performance) instead of the technical-team fields and draws no
                            // operatorType markers.
                            for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    // Same precedence as the technical-team branch: radio buttons
                                    // first in 2G, 3G, 4G order, then the entry's N4G, N3G and N2G
                                    // flags. Here new_4_5g is the fallback icon.
                                    if(rd2g.isChecked()) {


                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_2g));

                                    }
                                    else if(rd3g.isChecked()) {
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_3_5g));

                                    }
                                    else if(rd4g.isChecked()) {
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_4_5g));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_4_5g));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")){
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_3_5g));

                                    }
                                    else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")){
                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_2g));

                                    }else {

                                        towerMarkerOptions.position(towerLatLng)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                                .icon(BitmapDescriptorFactory
                                                        .fromResource(R.drawable.new_4_5g));
                                    }

                                    // Every entry gets the same constant image key; only address,
                                    // voice and data vary per entry.
                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    // As in the other branch, only the last adapter and click
                                    // listener set survive, and every block here sets the same
                                    // kinds, so all markers behave alike.
                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);

                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    // The Intent carries no extras, so the opened screen
                                                    // gets nothing about which marker was tapped.
                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                }
                                // CellTypeId "2" in this branch uses the antenna_upgrading_page
                                // icon instead of the radio-driven icons.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));





                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                    Marker m= googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);



                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });
                                }
                                // CellTypeId "3" in this branch uses new_4_5g.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.new_4_5g));







                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);

                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);

                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });



                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.new_user_verified));

                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);




                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });





                                }
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng towerLatLng = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions towerMarkerOptions=new MarkerOptions();
                                    towerMarkerOptions.position(towerLatLng)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")

                                            .icon(BitmapDescriptorFactory
                                                    .fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData userData = new InfoWindowData();
                                    userData.setImage("snowqualmie");
                                    userData.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    userData.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    userData.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);

                                    CustomInfoWindowGoogleMap customInfoWindowGoogleMap = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);

                                    googleMap.setInfoWindowAdapter(customInfoWindowGoogleMap);
                                    Marker m=googleMap.addMarker(towerMarkerOptions);
                                    m.setTag(userData);




                                    googleMap
                                            .setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){
                                                @Override
                                                public void onInfoWindowClick(Marker trkid) {


                                                    startActivity(new Intent(TransparentDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                                }
                                            });



                                }

                            }
                            test();
                            CommonTask.updateCameraForMapfull(new LatLng(currentlocationlat, currentlocatonlang),googleMap);
                            if (accuracyCircle != null)
                                accuracyCircle.remove();

                            CircleOptions circleOptions = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(3500)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor).strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(circleOptions);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error only the dialog is closed. root and the markers from the last
                    // successful response stay as they were, and no message is shown.
                    if (progressDiaglo != null && progressDiaglo.isShowing()) {
                        progressDiaglo.dismiss();
                    }
                }
            }) {
                // Volley calls this when it performs the request, not when the request object is
                // built here.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Credentials are read from preferences each time headers are built, so a
                    // change to the stored number or password applies to the next attempt. The
                    // value has the form "mobile:password".
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line; a line break would corrupt the
                    // header value. Worked example: creds "a:b" encodes to "YTpi", giving the
                    // header "Basic YTpi". creds.getBytes() uses the platform default charset.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // A fixed literal sent unchanged with every request; nothing in this method
                    // encodes or alters it.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // Volley's default retry values are 1 retry and a backoff multiplier of 1, and each
            // retry adds timeout times multiplier to the timeout. So the first attempt waits
            // 100000 ms (100 s) and the retry waits 200000 ms (200 s). The non-cancelable dialog
            // can therefore stay up for about 300 s before onErrorResponse dismisses it.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide queue; Volley delivers the callbacks on the main thread,
            // where the map and views may be touched.
            App.getInstance().addToRequestQueue(request);
        }
        catch (Exception e){
            // Only the message is logged; exceptions from the callbacks never reach this catch.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Runs a site-code search and redraws the map from the reply. It shows a blocking dialog,
     * sends a GET request built from the stored coordinates and the code, and on success replaces
     * every marker with one per matching record. The record type and the info-window style depend
     * on loginId. The work in the listeners runs later, on Volley's callback, not inside this try
     * block.
     */
    private void getnetworkfromSitid(final String sitecode) {
        try {

            progressDiaglo = new ProgressDialog(TransparentDetailsActivity.this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The pattern comes from CommonURL and is filled as latitude, longitude, site code.
            // Floating-point conversions follow the device locale, so the decimal separator in the
            // URL depends on that locale. Until other code changes them, the coordinates are the
            // field initial values.
            String myPostUrl1 = String.format(Locale.getDefault(), CommonURL.getInstance().chk_CellBasicInfoSiteCode, currentlocationlat, currentlocatonlang, Uri.encode(sitecode));

            // This local variable shadows the request field, so the field is not assigned here.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, myPostUrl1, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is dismissed before any parsing, so it still closes if the Gson
                    // parse or a Double.parseDouble below throws.
                    progressDiaglo.dismiss();
                    // The search field is hidden and emptied, and the search icon comes back,
                    // before the body is parsed. The UI is reset even when the reply holds no
                    // list.
                    etsitecode.setVisibility(View.GONE);
                    etsitecode.setText("");
                    searchresult.setVisibility(View.GONE);
                    imgsearch.setVisibility(View.VISIBLE);
                    // Each reply replaces root. A reply without the list leaves
                    // root.cellBasicInfoEntityList null.
                    root = new Gson().fromJson(response.toString(), CellBasicInfoRoot.class);

                    // A null list skips all drawing. The map keeps the markers and circle from the
                    // previous search, and stopLocation keeps its old values. An empty list does
                    // clear the map below but adds no markers.
                    if (root.cellBasicInfoEntityList != null) {
                        // When loginId is "2", markers carry the detailed technical record and use
                        // the technical info-window adapter. Any other value, including the
                        // default "0", takes the shorter InfoWindowData path.
                        if(loginId.equalsIgnoreCase("2")){
                                // clear() removes every marker and circle from the map, including
                                // the one accuracyCircle still points to. googleMap must already
                                // be set from onMapReady before a reply arrives.
                                googleMap.clear();
                                // Every field read in this loop is dereferenced directly. A null
                                // CellTypeId, operatorType, N4G/N3G/N2G, Latitude or Longitude
                                // throws inside the callback. A non-numeric coordinate makes
                                // Double.parseDouble throw NumberFormatException.
                                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {


                                    // These checks are separate ifs, not an else-if chain. Every
                                    // block whose condition holds adds its own marker for the same
                                    // record.
                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        // A checked radio button decides the icon for every
                                        // existing tower, whatever the record's own N4G/N3G/N2G
                                        // flags say. The flags are used only when none of the
                                        // three is checked.
                                        if (rd2g.isChecked()) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                        } else if (rd3g.isChecked()) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                        } else if (rd4g.isChecked()) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                        } else {

                                            // The flags are strings compared case-insensitively
                                            // with "true", so "TRUE" counts too. 4G is tested
                                            // first, then 3G, then 2G. A record with all three
                                            // true gets the 4G icon. One with none true falls
                                            // through to the same icon as the 4G case.
                                            if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            } else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));
                                            }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_two));
                                            }else {
                                                MarkerOptions.position(myLocation)
                                                        .title("Existing Tower")
                                                        .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));
                                            }
                                        }
                                        // One data object is built per marker and attached with
                                        // setTag. The adapter set on the map reads markers of this
                                        // branch, so each tag here is always a
                                        // TechniacalTeaminfoWindowdata.
                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        // The SiteType slot receives LocationName.
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        // setInfoWindowAdapter applies to the whole map, not to
                                        // one marker. Each call replaces the previous adapter, so
                                        // all markers share the last one set. Within this branch
                                        // every block sets the same adapter class.
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        // addMarker returns the Marker, and the tag goes onto it
                                        // at once. The tag has to be in place before the info
                                        // window is first shown.
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        // The info-window click listener also applies to the whole
                                        // map, and the last block to run decides it. Here a tap
                                        // closes the window.
                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });




                                        // stopLocationLatitude/Longitude change only when a record
                                        // matches one of these blocks. They end on the last
                                        // matching record in list order. With no match they keep
                                        // the previous search's values, or 0.0 on the first
                                        // search.
                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        // This runs once for each matching record, in list order.
                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // A record with CellTypeId "2" matches here and again in the
                                    // later "2" check, so it gets a marker from each.
                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // CellTypeId "5" uses the verified-user icon here and in the
                                    // non-technical branch.
                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Verified Marker")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);

                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });
                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Tower Ugrading")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_three));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("Ucoming Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.robi_marker));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // operatorType is checked apart from CellTypeId. A record can
                                    // get both a CellTypeId marker and an operatorType marker at
                                    // the same position.
                                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("2")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("GP")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.gramen_marker));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                    // Same pattern as the block above, with a different title and
                                    // icon for operatorType "3".
                                    if (root.cellBasicInfoEntityList.get(i).operatorType.equalsIgnoreCase("3")) {
                                        LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                        MarkerOptions MarkerOptions = new MarkerOptions();
                                        MarkerOptions.position(myLocation)
                                                .title("BL")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.banglalink_marker));

                                        TechniacalTeaminfoWindowdata techniacalTeaminfoWindowdata = new TechniacalTeaminfoWindowdata();
                                        techniacalTeaminfoWindowdata.setWeekNO(root.cellBasicInfoEntityList.get(i).WeekNO);
                                        techniacalTeaminfoWindowdata.setSiteType(root.cellBasicInfoEntityList.get(i).LocationName);
                                        techniacalTeaminfoWindowdata.setIs4GonAired(root.cellBasicInfoEntityList.get(i).is4GonAired);
                                        techniacalTeaminfoWindowdata.setU900(root.cellBasicInfoEntityList.get(i).U900);
                                        techniacalTeaminfoWindowdata.setVoice_Utilization2G(root.cellBasicInfoEntityList.get(i).Voice_Utilization2G);
                                        techniacalTeaminfoWindowdata.setData_Utilization3G(root.cellBasicInfoEntityList.get(i).Data_Utilization3G);
                                        techniacalTeaminfoWindowdata.setData_Utilization4G(root.cellBasicInfoEntityList.get(i).Data_Utilization4G);
                                        techniacalTeaminfoWindowdata.setVoice_Traffic2G(root.cellBasicInfoEntityList.get(i).Voice_Traffic2G);
                                        techniacalTeaminfoWindowdata.setData_Traffic3G(root.cellBasicInfoEntityList.get(i).Data_Traffic3G);
                                        techniacalTeaminfoWindowdata.setData_Traffic4G(root.cellBasicInfoEntityList.get(i).Data_Traffic4G);
                                        techniacalTeaminfoWindowdata.setSUBSCRIBER(root.cellBasicInfoEntityList.get(i).SUBSCRIBER);
                                        techniacalTeaminfoWindowdata.setSMARTPHONE(root.cellBasicInfoEntityList.get(i).SMARTPHONE);
                                        techniacalTeaminfoWindowdata.setHANDSET_4G(root.cellBasicInfoEntityList.get(i).HANDSET_4G);
                                        techniacalTeaminfoWindowdata.setUSER_4G(root.cellBasicInfoEntityList.get(i).USER_4G);
                                        techniacalTeaminfoWindowdata.setUSIM_4G_HS(root.cellBasicInfoEntityList.get(i).USIM_4G_HS);
                                        techniacalTeaminfoWindowdata.setHS_3G(root.cellBasicInfoEntityList.get(i).HS_3G);
                                        techniacalTeaminfoWindowdata.setData(root.cellBasicInfoEntityList.get(i).Data);
                                        techniacalTeaminfoWindowdata.setVAS(root.cellBasicInfoEntityList.get(i).VAS);
                                        techniacalTeaminfoWindowdata.setVoice(root.cellBasicInfoEntityList.get(i).Voice);
                                        techniacalTeaminfoWindowdata.setDistance(root.cellBasicInfoEntityList.get(i).Distance);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setSiteCode(root.cellBasicInfoEntityList.get(i).SiteCode);
                                        techniacalTeaminfoWindowdata.setDistrict(root.cellBasicInfoEntityList.get(i).District);
                                        techniacalTeaminfoWindowdata.setThana(root.cellBasicInfoEntityList.get(i).Thana);
                                        techniacalTeaminfoWindowdata.setTotalSite(root.cellBasicInfoEntityList.get(i).TotalSite);
                                        techniacalTeaminfoWindowdata.setNoof2GSite(root.cellBasicInfoEntityList.get(i).Noof2GSite);
                                        techniacalTeaminfoWindowdata.setNoof3GSite(root.cellBasicInfoEntityList.get(i).Noof3GSite);
                                        techniacalTeaminfoWindowdata.setNoof4GSite(root.cellBasicInfoEntityList.get(i).Noof4GSite);
                                        techniacalTeaminfoWindowdata.setAreaManager(root.cellBasicInfoEntityList.get(i).AreaManager);
                                        techniacalTeaminfoWindowdata.setAreaManagerContact(root.cellBasicInfoEntityList.get(i).AreaManagerContact);
                                        techniacalTeaminfoWindowdata.setNoofThana(root.cellBasicInfoEntityList.get(i).NoofThana);
                                        techniacalTeaminfoWindowdata.setCommRegion(root.cellBasicInfoEntityList.get(i).CommRegion);


                                        CustomInfoWindowGoogleMapForTechnicalTeam customInfoWindowGoogleMapForTechnicalTeam = new CustomInfoWindowGoogleMapForTechnicalTeam(TransparentDetailsActivity.this);
                                        googleMap.setInfoWindowAdapter(customInfoWindowGoogleMapForTechnicalTeam);
                                        googleMap.addMarker(MarkerOptions).setTag(techniacalTeaminfoWindowdata);

                                        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                            @Override
                                            public void onInfoWindowClick(Marker marker) {
                                                marker.hideInfoWindow();
                                            }

                                        });

                                        stopLocationLatitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude);
                                        stopLocationLongitude = Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude);

                                        CommonTask.updateCameraForMap(new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude),Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude)), googleMap);
                                    }

                                }

                            // Called once, after all markers are added and before the circle is
                            // drawn.
                            TechnicalUser();
                            //Start Accuracy
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // In this branch the circle centres on the last matching record's stop
                            // location, not on the device location. The radius is in metres (3500
                            // m = 3.5 km). The stroke width is in screen pixels.
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(stopLocationLatitude, stopLocationLongitude)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);

                            // The circle is kept in accuracyCircle so the next search can remove
                            // it before drawing a new one.
                            accuracyCircle = googleMap.addCircle(circleOptions);

                        } else {
                                // The non-technical path also starts from an empty map. Its
                                // markers carry InfoWindowData and use CustomInfoWindowGoogleMap.
                                googleMap.clear();
                                for (int i = 0; i < root.cellBasicInfoEntityList.size(); i++) {
                                // Same dereference rules as the loop above. A null field or a
                                // non-numeric coordinate throws inside the callback.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("1")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    // The radio buttons take precedence over the record flags here
                                    // too. This branch uses a different set of drawables.
                                    if (rd2g.isChecked()) {
                                        MarkerOptions.position(myLocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                    } else if (rd3g.isChecked()) {
                                        MarkerOptions.position(myLocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                    } else if (rd4g.isChecked()) {
                                        MarkerOptions.position(myLocation)
                                                .title("Existing Tower")
                                                .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                    } else {

                                        // Flag order is 4G, then 3G, then 2G. A record with no
                                        // flag set falls back to the 4G icon.
                                        if(root.cellBasicInfoEntityList.get(i).N4G.equalsIgnoreCase("true")) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                        } else if(root.cellBasicInfoEntityList.get(i).N3G.equalsIgnoreCase("true")) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_3_5g));
                                        }else if(root.cellBasicInfoEntityList.get(i).N2G.equalsIgnoreCase("true")) {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_2g));
                                        }else {
                                            MarkerOptions.position(myLocation)
                                                    .title("Existing Tower")
                                                    .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));
                                        }
                                    }



                                    // The image name is the same fixed string for every marker.
                                    // Only the address, voice and data change per record.
                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    // The adapter is map-wide, as above. Each marker's tag must be
                                    // an InfoWindowData for this adapter.
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    // A tap on any info window opens
                                    // NewProblemTypeCategoryActivity with no extras. Which marker
                                    // was tapped is not passed on.
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }
                                    });
                                }

                                // Upgrading towers get the upgrading icon whatever the radio
                                // buttons say.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });

                                }

                                // CellTypeId "3" always gets the 4G-named icon here.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("3")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Ucoming Tower")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_4_5g));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });
                                }

                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("5")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Verified Marker")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.new_user_verified));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });
                                }

                                // This check repeats the CellTypeId "2" condition above, so such
                                // records get a second marker at the same spot.
                                if (root.cellBasicInfoEntityList.get(i).CellTypeId.equalsIgnoreCase("2")) {
                                    LatLng myLocation = new LatLng(Double.parseDouble(root.cellBasicInfoEntityList.get(i).Latitude), Double.parseDouble(root.cellBasicInfoEntityList.get(i).Longitude));
                                    MarkerOptions MarkerOptions = new MarkerOptions();
                                    MarkerOptions.position(myLocation)
                                            .title("Tower Ugrading")
                                            .snippet("Snoqualmie Falls is located 25 miles east of Seattle.")
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.antenna_upgrading_page));

                                    InfoWindowData info = new InfoWindowData();
                                    info.setImage("snowqualmie");
                                    info.setAddress(root.cellBasicInfoEntityList.get(i).LocationName);
                                    info.setVoice(root.cellBasicInfoEntityList.get(i).VoicePerformance);
                                    info.setData(root.cellBasicInfoEntityList.get(i).DataPerformance);
                                    CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(TransparentDetailsActivity.this);
                                    googleMap.setInfoWindowAdapter(customInfoWindow);
                                    googleMap.addMarker(MarkerOptions).setTag(info);
                                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                                        @Override
                                        public void onInfoWindowClick(Marker marker) {
                                            startActivity(new Intent(TransparentDetailsActivity.this,NewProblemTypeCategoryActivity.class));
                                        }

                                    });

                                }
                            }

                            // Called once, after the loop and before the circle is drawn.
                            test();


                            //Start Accuracy
                            if (accuracyCircle != null) {
                                accuracyCircle.remove();
                            }
                            // This circle centres on the stored current location, not on any
                            // returned record. It does not depend on how many records matched.
                            CircleOptions circleOptions = new CircleOptions().center(new LatLng(currentlocationlat, currentlocatonlang)).radius(3500).fillColor(accuracyFillColor).strokeColor(accuracyStrokeColor).strokeWidth(8);

                            accuracyCircle = googleMap.addCircle(circleOptions);

                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On any Volley error only the dialog is closed. The search field, the map and
                    // root keep their previous state.
                    progressDiaglo.dismiss();
                }


            }) {
                // Volley calls this when it sends the request, so the stored credentials are read
                // then, not when getnetworkfromSitid runs.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // The Basic credential is "<mobile>:<password>" taken from preferences. If a
                    // key is absent, its value is whatever getDataFromPreference returns for it.
                    // The locale has no effect on %s with strings.
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 output on one line. A line break inside a header
                    // value would break the request. For example, "a:b" encodes to "YTpi", so the
                    // header becomes "Basic YTpi".
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // auth is reused for a second header value. The Authorization entry already in
                    // the map keeps the earlier string.
                    auth = "dHJhbnNhcHA=";
                    // Every request from this method sends this fixed Module value along with the
                    // Authorization header.
                    params.put("Module", auth);
                    return params;
                }
            };

            // The first attempt may wait 100000 ms (100 s). With Volley's default of one retry and
            // backoff multiplier 1, the retry waits 200000 ms. The non-cancelable dialog can
            // therefore stay up about 300 s before the error listener runs.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the app-wide queue, and the listeners above run when it
            // completes.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // This catch covers only building and queuing the request. An exception thrown inside
            // onResponse or getHeaders happens later and does not reach this block.
            CommonTask.showLog(e.getMessage());
        }
    }

    public void close(View v) {
        CommonTask.showToast(context ,"click");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The query item uses break instead of returning true, so it also reaches
        // super.onOptionsItemSelected after starting its screen.
        switch (item.getItemId()) {
            case R.id.logout:
                // Logging out writes empty strings over the stored user values rather than
                // removing the keys.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent intent = new Intent(TransparentDetailsActivity.this,
                        NewLoginActivity.class);
                // CLEAR_TOP reuses an existing LoginActivity in the task and finishes everything
                // above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finished so Back from the login screen cannot return to this screen.
                finish();
                return true;

            case R.id.query:
                Intent transparentqueryactivity = new Intent(TransparentDetailsActivity.this, TransparentQueryActivity.class);
                transparentqueryactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transparentqueryactivity);
                break;

            case R.id.myinfo:
                Intent myinfo = new Intent(TransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;

            case R.id.robistories:
                Intent story = new Intent(TransparentDetailsActivity.this, StoriesListActivity.class);
                story.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(story);
                return true;

            case R.id.transferdata:
                Intent data = new Intent(TransparentDetailsActivity.this, DataTransferActivity.class);
                data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data);
                return true;

            case R.id.networkinfo:
                Intent networkinfo = new Intent(TransparentDetailsActivity.this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;

            case R.id.data_test:
                Intent datatest = new Intent(TransparentDetailsActivity.this, DataTestActivity.class);
                datatest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datatest);
                return true;

            case R.id.robicare:
                Intent robicare = new Intent(TransparentDetailsActivity.this, CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(TransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.networkoutage:
                Intent networkoutage = new Intent(TransparentDetailsActivity.this, TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;
            case R.id.notification:
                Intent notification = new Intent(TransparentDetailsActivity.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;



        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires googleMap to be set. The info window adapter applies to every marker on the map,
     * and the tag attaches this InfoWindowData to the new marker only.
     */
    public void test(){
        LatLng currentLocation = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions userMarkerOptions = new MarkerOptions();
        userMarkerOptions.position(currentLocation)
                .title("My Location")
                .snippet("Dhaka")
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);
        Marker m = googleMap.addMarker(userMarkerOptions);
        m.setTag(info);
    }


    /**
     * Requires googleMap to be set; adds a plain red marker at the current coordinates each time
     * it is called.
     */
    public void TechnicalUser() {

        LatLng currentLocation = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions userMarkerOptions = new MarkerOptions();
        userMarkerOptions.position(currentLocation)
                .title("My Current Location")
                .snippet("Dhaka")

                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));


        googleMap.addMarker(userMarkerOptions);
    }

    /**
     * OperatorType is reset to "1" on every stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        CommonConstant.OperatorType = "1";
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";
    }

    private void initUI() {
        etsitecode.clearFocus();
        // The watcher is attached only while the field has focus and removed when focus is lost,
        // so each focus gain adds it once and each loss removes it.
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    public void OnGoogleLocationSearch(View view) {
        getAutoCompleteActivity();
        // Assigned after the launch call, but the result arrives asynchronously, so the value is
        // set before onActivityResult runs.
        CommonConstant.SelectedNetworkType = "fullcoverage";
    }



    public void OnSearchByNetwork(View view) {
        startActivity(new Intent(this, NewTransparentcoverageActivity.class));
    }
    /**
     * Starts a fresh copy of this same screen; the current one is then finished.
     */
    public void OnNetworkALL(View view) {
        startActivity(new Intent(this, TransparentDetailsActivity.class));
        finish();
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.SelectedNetwork = "FULL COVERAGE";
    }

    public void OnMyNetInfo(View v) {
        startActivity(new Intent(this, NewNetworkInfoActivity.class));
    }



    public void getAutoCompleteActivity() {
        // Every Place field is requested; the Places SDK fills only requested fields, so getLatLng
        // and getName below depend on this list.
        List<Place.Field> fields = new ArrayList<>(Arrays.asList(Place.Field.values()));

        List<TypeFilter> myList = new ArrayList<>(Arrays.asList(TypeFilter.values()));
        Log.d("TAG", "getAutoCompleteActivity: "+fields);
        // Both corners are the same point, giving a zero-size bias rectangle.
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(23.6850, 90.3563),
                new LatLng(23.6850, 90.3563));
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(bounds)
                .setTypeFilter(myList.get(0))
                .setCountry("BD")
                .build(this);
        // Request code 100 must match the check in onActivityResult, or the picked place is
        // ignored.
        startActivityForResult(intent, 100);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes fall through with no change to the map or the
        // stored coordinates.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.d("TAG", "onActivityResult: "+place.getAddress());
                passengerSourceLocation.setText(place.getName());
                LatLng latLng1 = place.getLatLng();
                startLocationLatitude = latLng1.latitude;
                startLocationLongitude = latLng1.longitude;
                startLocationName = place.getName();
                passengerSourceLocation.setText(startLocationName);
                CommonConstant.FromGoogleLocation  = true;
                // The stored coordinates are updated before the request below so it queries the
                // newly picked place, and OnTransparentList later passes on these same values.
                currentlocationlat = latLng1.latitude;
                currentlocatonlang =  latLng1.longitude;
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));

                // The newest marker is always at index 0; earlier markers shift up and stay on the
                // map.
                markerList.add(0, googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(startLocationLatitude, startLocationLongitude)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(startLocationLatitude, startLocationLongitude), googleMap);

                CommonTask.updateCameraForMap(new LatLng(startLocationLatitude, startLocationLongitude), googleMap);
                // Only one accuracy circle is shown at a time, so the previous one is removed
                // before a new one is drawn.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }

                CircleOptions accuracyCircleOptions = new CircleOptions()
                        .center(new LatLng(startLocationLatitude, startLocationLongitude))
                        .radius(3500.0)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(accuracyCircleOptions);

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
    }


    /**
     * Coordinates are handed over through static fields and must be set before the next screen
     * starts.
     */
    public void OnTransparentList(View view){
        CommonConstant.TD_lat=currentlocationlat;
        CommonConstant.TD_lang=currentlocatonlang;
        startActivity(new Intent(this, NewTransparentListActivity.class));
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
    private void initAutoCompleteTextView() {
        autoCompleteTextView = (AutoCompleteTextView)findViewById(R.id.auto);
        // Suggestions start after the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(autocompleteClickListener);
        // placesClient must already be created here, as the adapter receives the reference it
        // holds at this point.
        adapter=new AutoCompleteAdapter(this,placesClient);
        autoCompleteTextView.setAdapter(adapter);
    }
    private void callGooglePlaceAPI(int requestNumber) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {


    }

    private void connectToGoogleApi() {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

}

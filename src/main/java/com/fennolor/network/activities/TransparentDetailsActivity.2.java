package com.fennolor.network.activities;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CorporateDistrictEntity;
import com.fennolor.network.entity.databases.remote_model.CorporateThanaEntity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that fills district and thana spinners from the server and requests network transparency
 * data for the chosen 2G/3G/4G type and location. It is also the callback target for maps,
 * location client and Volley.
 */
public class TransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        Response.Listener<JSONObject>, GoogleMap.OnCameraMoveListener, Response.ErrorListener,
        GoogleMap.OnCameraIdleListener {

    TextView txtlist;

    // GPS
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Double accuracy = 0.0;

    // Google Location
    private MapView mapView;
    private GoogleMap googleMap;
    /**
     * markerList.get(0) is the target when the verified row re-centres the camera. Both lists are
     * recreated on every successful onResume.
     */
    private ArrayList<Marker> markerList, markerListexisting;

    /**
     * Exactly one of the three flags is true after setCheckboxvcalue runs. Before that, Is2ng and
     * Is3ng are null.
     */
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    String CellTypeID = "";
    String loginId = "0";
    String SubcategoryId = "0";

    private short MODE;

    private int sourceLocationClickCount = 0;
    private ArrayList<CorporateDistrictEntity> CorporateDistrictlist;
    private ArrayAdapter<CorporateDistrictEntity> CorporateDistrictArrayAdapter;
    private ArrayList<CorporateThanaEntity> CorporateThanalist;
    private ArrayAdapter<CorporateThanaEntity> CorporateThanaListsArrayAdapter;
    private String DistrictName = "";
    private String ThanaName = "";
    TextView networkinfo;
    AppCompatSpinner spinnerselectdistrict, spinner_thana;
    TextView passengerSourceLocation, txtsignalstrength;
    ImageView searchresult, imgsearch;
    RadioButton rd2g, rd3g, rd4g;
    RadioGroup shareRadioGroup;
    EditText etsitecode;
    RelativeLayout llsitecode, lloperator, mapdirection, employeemapdirection, employeeverfiedtext, employeegptext;
    RelativeLayout rlverified;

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
                    MODE = 1;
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
        // MapView needs its lifecycle calls forwarded from the activity.
        mapView.onResume();

        boolean isGPSEnable = CommonTask.checkGPS(this);
        boolean isInternetEnable = CommonTask.checkInternet(this);

        // Accuracy is refreshed on every resume, whichever branch follows.
        GPSUtil gpsUtil = new GPSUtil(this);
        accuracy = gpsUtil.getAccurecy();

        Boolean fromGoogleLocation = CommonConstant.FromGoogleLocation = true;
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
}

/*
 * Lets the user choose how often data is transferred, either by ticking a 5, 10, 15 or 20 minute
 * preset or by typing a value, and sends that choice to the server. The Time field is the shared
 * state: the preset listener, the text watcher and the restore step in onResume write it, and
 * isValid and the request builders read it. onResume binds the views, restores the saved preset
 * from preferences and only then attaches listeners, so restoring does not save the value again.
 * When the server reports success, the value is copied to CommonConstant.GetTimeforservice, the
 * GPSTracker service is restarted, home is opened and this screen finishes. The rest is bottom-bar
 * and menu navigation, logout, location permission requests and map callbacks that move markers
 * and an accuracy circle once a map has been handed in.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSTracker;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both Volley listener interfaces so that dosubmit can pass the activity itself as the
 * response and error callback. The map and location interfaces send camera and last-location
 * events into the marker fields below.
 */
public class DataTransferActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
        Response.ErrorListener {

    private MapView mapView;
    /**
     * Both colours use the same RGB. The stroke alpha is 255, which is opaque, and the fill alpha
     * is 100 of 255, so the map still shows through the accuracy circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    /**
     * Centre of the marker and accuracy circle that onConnected draws.
     */
    private double currentlocationlat, currentlocatonlang;


    private GoogleMap googleMap;
    /**
     * Selects the marker that onCameraMove and setAddress move: MODE_SOURCE uses index 0 of
     * markerList and MODE_DESTINATION uses index 1. A value matching neither constant matches no
     * case, and markers stay where they are.
     */
    private short MODE;
    /**
     * One request code serves the requestPermissions call in checkPermission, the
     * RuntimePermissionHandler built in onDeny and the check in onRequestPermissionsResult.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    /**
     * progress belongs to the transfer-time requests and progressDiaglo to the feedback dialog, so
     * the two can be dismissed separately.
     */
    private ProgressDialog progress, progressDiaglo;
    public DrawerLayout drawer;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;
    private GoogleApiClient googleApiClient;
    private RuntimePermissionHandler handler;

    private EditText manualInputSize;
    RadioButton radioButton_5min, radioButton_10min, radioButton_15min, radioButton_20min;
    private RadioGroup radioGroup_time;
    /**
     * Holds the request built by dosubmit. getCurrentUserInfo uses a local variable of the same
     * name instead.
     */
    private JsonObjectRequest request;
    private Circle accuracyCircle;
    private double startLocationLatitude, startLocationLongitude;
    private double stopLocationLatitude, stopLocationLongitude;
    private String startLocationName, stopLocationName;
    String Selectedlanguage;
    Button registrationButton;

    TextView storidetails, tooltext;
    Context context;

    /**
     * Radius of the accuracy circle in metres, as CircleOptions.radius expects.
     */
    Double accuracy = 0.0;
    String storidetailsinfo = "";
    BottomNavigationView bottomNavigationView;
    /**
     * Interval text sent as the second URL argument. An empty string means nothing has been
     * chosen, and isValid blocks submission in that case.
     */
    String Time = "";
     Marker marker;
    /**
     * Index 0 holds the source or current-location marker and index 1 the destination marker,
     * matching the MODE cases.
     */
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
     GPSUtil gpsUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.activity_data_transfer);
        this.context = this;
        storidetails = (TextView) findViewById(R.id.storidetails);
        bottomNavigationView = findViewById(R.id.navigation);
        // Each entry opens another screen. Returning true lets the bar show the tapped entry as
        // selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                    switch (item.getItemId()) {
                        case R.id.action_item1:
                            startActivity(new Intent(DataTransferActivity.this, NewHomeActivity.class));
                            break;
                        case R.id.action_item2:
                            startActivity(new Intent(DataTransferActivity.this, NewProblemTypeCategoryActivity.class));
                            break;
                        case R.id.action_item3:
                            startActivity(new Intent(DataTransferActivity.this, DataTestActivity.class));
                            break;
                        case R.id.action_item4:
                            startActivity(new Intent(DataTransferActivity.this, ProblemTrackingListActivity.class));
                            break;
                        case R.id.action_item5:
                            startActivity(new Intent(DataTransferActivity.this, NewMoreActivity.class));
                            break;
                    }

                return true;
            }
        });
        // Marks the fifth entry (index 4) as current when the screen is created.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // Asks for location permission as soon as the screen is created, before any map or
        // location callback needs it.
        checkPermission();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case starts its screen with FLAG_ACTIVITY_CLEAR_TOP. If that activity is already in
        // the task, the activities above it are closed instead of a second copy being stacked on
        // top.
        switch (item.getItemId()) {

            case R.id.notification:
                Intent notification = new Intent(this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);

                return true;

            case R.id.data_test:
                Intent intent1 = new Intent(this, DataTestActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                return true;
            case R.id.myinfo:
                Intent myinfo = new Intent(this, TransparentPasswordChangeActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;
            case R.id.feedback:
                Intent feedback = new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.query:
                Intent query = new Intent(this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);

                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;
            case R.id.transferdata:
                // Targets this same activity. With CLEAR_TOP and no single-top flag, the running
                // instance is finished and created again, so it rereads its views and preferences.
                Intent transferdata = new Intent(this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;

            case R.id.networkoutage:
                Intent networkoutage = new Intent(this, TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;


            case R.id.robicare:
                Intent robicare = new Intent(this, CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;
            case R.id.robistories:
                Intent robistories = new Intent(this, StoriesListActivity.class);
                robistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robistories);
                return true;
            case R.id.logout:
                // Blanks the stored user id, mobile number and password. The Authorization header
                // in this file is built from the number and password, so later requests no longer
                // carry them.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");


                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");


                Intent intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();

                // finish removes this screen, so Back from the login screen does not return here.
                finish();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Checks the preset button that matches the saved "user_selected_time". A saved value other
     * than "5", "10", "15" or "20", for example when nothing was ever saved, leaves every button
     * unchecked.
     */
    private void srtcheched() {

        String data = String.valueOf(CommonTask.getDataFromPreference(this, "user_selected_time"));

        switch (data) {
            case "5":
                radioButton_5min.setChecked(true);
                break;

            case "10":
                radioButton_10min.setChecked(true);
                break;

            case "15":
                radioButton_15min.setChecked(true);
                break;

            case "20":
                radioButton_20min.setChecked(true);
                break;

        }

    }


    @Override
    protected void onResume() {
        super.onResume();


        // Views are looked up again on every resume, so the fields always refer to the current
        // layout.
        manualInputSize = (EditText) findViewById(R.id.manualInputSize);
        radioGroup_time = (RadioGroup) findViewById(R.id.radioGroup_time);
        registrationButton = (Button) findViewById(R.id.buttonSubmit);
        radioButton_5min = (RadioButton) findViewById(R.id.radioButton_5min);
        radioButton_10min = (RadioButton) findViewById(R.id.radioButton_10min);
        radioButton_15min = (RadioButton) findViewById(R.id.radioButton_15min);
        radioButton_20min = (RadioButton) findViewById(R.id.radioButton_20min);
        // This runs before the group listener is attached, so restoring the saved button does not
        // write the preference again; Time is set from the restored choice just below.
        srtcheched();
        // Time is loaded only when the text box is empty and a preset is checked. For example, a
        // saved "15" checks the 15-minute button above and sets Time to "15". If a typed value is
        // still in the box, Time is not loaded here.
        if (manualInputSize.getText().length() == 0 && radioGroup_time.getCheckedRadioButtonId() != -1) {
            Time = String.valueOf(CommonTask.getDataFromPreference(this, "user_selected_time"));
        }

        // Every preset tap sets Time and also saves it, so the next onResume restores the same
        // button.
        radioGroup_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioButton_5min:
                        Time = "5";
                        CommonTask.saveDataIntoPreference(DataTransferActivity.this, "user_selected_time", "5");
                        break;
                    case R.id.radioButton_10min:
                        Time = "10";
                        CommonTask.saveDataIntoPreference(DataTransferActivity.this, "user_selected_time", "10");
                        break;
                    case R.id.radioButton_15min:
                        Time = "15";
                        CommonTask.saveDataIntoPreference(DataTransferActivity.this, "user_selected_time", "15");

                        break;
                    case R.id.radioButton_20min:
                        Time = "20";
                        CommonTask.saveDataIntoPreference(DataTransferActivity.this, "user_selected_time", "20");

                        break;

                }

            }
        });

        // Only onTextChanged does anything. The other two TextWatcher methods are required by the
        // interface and left empty.
        manualInputSize.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A manually typed time overrides and disables the preset choices
                if (s.length() != 0) {
                    // clearCheck() fires the group listener first with the id of the button it
                    // unchecks, which sets Time to that preset, then with -1, which matches no
                    // case; so the typed text is kept in Time after it.
                    radioGroup_time.clearCheck();
                    Time = s.toString();
                    // Two passes disable the presets: the touchable views inside the group, then
                    // each direct child. This stops a preset from being picked while text is
                    // present.
                    for (View touchables : radioGroup_time.getTouchables())
                        touchables.setEnabled(false);

                    for (int i = 0; i < radioGroup_time.getChildCount(); ++i)
                        radioGroup_time.getChildAt(i).setEnabled(false);


                } else {
                    // Clearing the box empties Time and enables the presets again. clearCheck
                    // already unchecked them, so isValid fails until a preset is tapped or text is
                    // typed.
                    Time = "";

                    for (View touchables : radioGroup_time.getTouchables())
                        touchables.setEnabled(true);

                    for (int i = 0; i < radioGroup_time.getChildCount(); ++i)
                        radioGroup_time.getChildAt(i).setEnabled(true);

                }
            }

        });
        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when isValid finds a chosen Time. getCurrentUserInfo
                // then sends it with the auth headers.
                if (isValid()) {
                    getCurrentUserInfo();
                }

            }
        });


        // Runs on every resume, so a language changed on another screen takes effect when the user
        // comes back.
        languageSelection();


    }


    private void languageSelection() {
        // Only "Bangla", in any letter case, changes titles. Any other stored value keeps the
        // titles from the menu resource.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle("গতি পরীক্ষা");
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }


    /**
     * Sends the same URL as getCurrentUserInfo but adds no custom headers. It passes this activity
     * as both listeners, so its replies reach onResponse and onErrorResponse further down.
     */
    private void dosubmit() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // Fills the CommonURL template with the user id and Time. Parsing the id and
            // converting it back normalises it, so "0042" becomes "42". A non-numeric id throws
            // NumberFormatException, which the catch below logs.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_datatransfer_set, String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id"))), Time);

            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            // The first attempt waits 60000 ms. Volley's default retry count and backoff
            // multiplier decide how retries lengthen that wait.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }

    }


    /**
     * Shows a blocking dialog and sends the chosen Time with Basic authentication. It finishes the
     * screen only when the reply's "UserTime_Set" object has "is_success" equal to "true",
     * ignoring case.
     */
    private void getCurrentUserInfo() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_datatransfer_set, String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id"))), Time);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();


                    try {
                        // A reply without "UserTime_Set" or "is_success" throws JSONException and
                        // shows the server-error alert. Any other is_success value just leaves the
                        // user on this screen after the dialog closes.
                        JSONObject json = new JSONObject(response.toString());
                        JSONObject jobject = json.getJSONObject("UserTime_Set");
                        String is_success = jobject.getString("is_success");

                        if (is_success.equalsIgnoreCase("true")) {
                            // The shared value is written before the tracker is restarted below,
                            // so it is already in place when GPSTracker starts again.
                            CommonConstant.GetTimeforservice = Time;
                            CommonTask.showToast(DataTransferActivity.this, "Your tranfer time set successfully");

                            // Home is started before finish, so home is the screen shown once this
                            // one closes.
                            DataTransferActivity.this.startActivity(new Intent(DataTransferActivity.this, NewHomeActivity.class));

                            // Restart the tracker so it picks up the new interval
                            if(isMyServiceRunning(GPSTracker.class)){
                                // Starting a service that is already running only sends another
                                // start command to the same instance. Stopping it first means a
                                // fresh instance is created.
                                stopService();
                                startService();

                            }
                            else {
                                startService();
                            }

                            finish();

                        }


                    } catch (JSONException e) {
                        CommonTask.showAlert(DataTransferActivity.this, "Server Error", "Server Error!");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(DataTransferActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> headers = new HashMap<String, String>();
                    // Joins the mobile number and password as "number:password" and Base64-encodes
                    // the result, so "ab:cd" becomes "YWI6Y2Q=". NO_WRAP keeps line breaks out of
                    // the header value.
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module value sent with both authenticated requests in this file. The
                    // feedback request sends the same string.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }

            };
            // The first attempt waits 100000 ms, longer than the 60000 ms used by dosubmit.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,

                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // The null check covers an exception thrown before the dialog was created. Otherwise
            // the dialog is closed so the screen is not left blocked, for example when the stored
            // user id is not a number.
            if (progress != null) progress.dismiss();
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void onAllow() {
        // Records in preferences that permission was allowed, then hands over to CommonTask to
        // open settings.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {
        // Builds a new handler that asks again for coarse location, fine location and network
        // state, with this activity as listener, so onAllow or onDeny fires again with the result.
        handler = new RuntimePermissionHandler(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_NETWORK_STATE},
                REQUEST_FOR_PERMISSION, this);
    }

    private void checkPermission() {
        // The request is made only when both location permissions are missing. If coarse is
        // granted and fine is denied, for example, no prompt appears.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FOR_PERMISSION);

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);


        // Returns silently when neither location permission is granted, so getLastLocation is
        // never called without permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {


            @Override
            public void onSuccess(Location location) {
                // The last known location can be null
                if (location != null) {



                    // Nothing is drawn until onMapReady has stored the map. Before that only the
                    // null-location toast can appear.
                    if (googleMap != null) {
                        // The marker and circle are added only while markerList is empty, so
                        // repeated connections do not stack markers. The camera and address below
                        // are updated every time.
                        if (markerList.size() == 0) {

                            markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
                            CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);

                            // The previous circle is removed first, so at most one accuracy circle
                            // is on the map.
                            if (accuracyCircle != null)
                                accuracyCircle.remove();
                            // The circle is centred on the marker, its radius is accuracy in
                            // metres and its outline is 8 pixels wide.
                            CircleOptions options = new CircleOptions()
                                    .center(new LatLng(currentlocationlat, currentlocatonlang))
                                    .radius(accuracy)
                                    .fillColor(accuracyFillColor)
                                    .strokeColor(accuracyStrokeColor)
                                    .strokeWidth(8);
                            accuracyCircle = googleMap.addCircle(options);

                        }

                        CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
                        // Resolves the address for whichever marker MODE selects, as onCameraIdle
                        // does after a pan.
                        setAddress(new LatLng(currentlocationlat, currentlocatonlang));
                    }


                } else
                    CommonTask.showToast(DataTransferActivity.this, "Location not found. Please try again");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                CommonTask.showToast(DataTransferActivity.this, "Failed to get location");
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
    public void onMapReady(final GoogleMap googleMap) {
        // Storing the map enables drawing in onConnected. Registering both camera listeners makes
        // the selected marker follow pans and get a new address when the camera stops.
        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);
    }

    @Override
    public void onCameraIdle() {
        // Once the camera stops, the centre point is used as the new position of the selected
        // marker.
        setAddress(this.googleMap.getCameraPosition().target);
    }

    @Override
    public void onCameraMove() {
        // While the camera moves, the selected marker is animated to the centre and the matching
        // start or stop coordinates are recorded. MODE_DESTINATION needs at least two markers in
        // the list.
        if (markerList.size() > 0) {
            switch (MODE) {
                case MODE_SOURCE:
                    CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
                    startLocationLatitude = googleMap.getCameraPosition().target.latitude;
                    startLocationLongitude = googleMap.getCameraPosition().target.longitude;
                    break;
                case MODE_DESTINATION:
                    CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);
                    stopLocationLatitude = googleMap.getCameraPosition().target.latitude;
                    stopLocationLongitude = googleMap.getCameraPosition().target.longitude;
                    break;

            }
        }
    }

    private void setAddress(LatLng latLng) {
        // Moves the selected marker and looks up its address through CommonTask. Removing it and
        // adding it back at the same index leaves the list order unchanged. Only the start or stop
        // name for the current MODE is replaced.
        if (markerList.size() > 0) {
            switch (MODE) {
                case MODE_SOURCE:
                    Marker marker = markerList.get(0);
                    marker.setPosition(latLng);
                    markerList.remove(0);
                    markerList.add(0, marker);
                    startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                    break;
                case MODE_DESTINATION:
                    Marker markerD = markerList.get(1);
                    markerD.setPosition(latLng);
                    markerList.remove(1);
                    markerList.add(1, markerD);
                    stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
                    break;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_FOR_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
            break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Reacts only to request code 1000. A missing extras bundle or a missing MODE value throws
        // inside the try, and the exception is only printed.
        if (requestCode == 1000) {
            if (intent != null) {
                try {
                    String mode = intent.getExtras().getString("MODE");
                    if (mode.equals("MAP")) {


                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        }

    }

    /**
     * Receives replies to requests from dosubmit. It checks the same "UserTime_Set" reply as
     * getCurrentUserInfo and follows the same success steps, but shows a different alert when
     * parsing fails.
     */
    @Override
    public void onResponse(JSONObject response) {

        try {
            JSONObject json = new JSONObject(response.toString());
            JSONObject jobject = json.getJSONObject("UserTime_Set");
            String is_success = jobject.getString("is_success");

            if (is_success.equalsIgnoreCase("true")) {
                CommonConstant.GetTimeforservice = Time;
                CommonTask.showToast(DataTransferActivity.this, "Your tranfer time set successfully");

                DataTransferActivity.this.startActivity(new Intent(DataTransferActivity.this, NewHomeActivity.class));
                if(isMyServiceRunning(GPSTracker.class)){
                    stopService();
                    startService();

                }
                else {
                    startService();
                }

                finish();

            }
        } catch (JSONException e) {
            CommonTask.showAlert(DataTransferActivity.this, "Failed", "oops!");
        }


    }

    /**
     * Compares full class names against the running services reported by ActivityManager, with
     * Integer.MAX_VALUE removing any limit on list length. On recent Android versions this list
     * covers only the app's own services, which is enough for GPSTracker.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }


    /**
     * Uses the context field set in onCreate, so this must not run before onCreate.
     */
    public void startService() {
        Intent i = new Intent(this, GPSTracker.class);
        context.startService(i);
    }

    public void stopService() {
        Intent i = new Intent(this, GPSTracker.class);
        context.stopService(i);
    }

    /**
     * Only emptiness is checked, so any typed text passes and goes into the URL exactly as typed.
     * The error is shown on the text box even when the user meant to pick a preset.
     */
    private boolean isValid() {
        if (Time.equalsIgnoreCase("")) {
            manualInputSize.setError("Please choose time");

            return false;
        }
        return true;
    }

    /**
     * Shows a dialog with good, moderate and bad checkboxes and a submit button. Submitting sends
     * a GET with the same Authorization and Module headers. When "feedback_Set" reports
     * "is_success" equal to "true", a thank-you toast is shown and the dialog closes.
     */
    public void OnFeedback() {

        final Dialog dialog = new Dialog(this);

        dialog.getWindow();
        // The title feature must be requested before setContentView, or the window rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_user_experience);
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final CheckBox cbgood = (CheckBox) dialog.findViewById(R.id.cbgood);
        final CheckBox cbModerate = (CheckBox) dialog.findViewById(R.id.cbModerate);
        final CheckBox cbbad = (CheckBox) dialog.findViewById(R.id.cbbad);
        Button button = (Button) dialog.findViewById(R.id.buttonSubmit);


        dialog.show();
        dialog.setCancelable(true);
        cbgood.setChecked(false);
        cbgood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbgood.setChecked(isChecked);
                }
            }
        });
        cbModerate.setChecked(false);
        cbModerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbModerate.setChecked(isChecked);
                }
            }
        });



        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A separate dialog field means a transfer-time request running at the same
                    // time keeps its own progress dialog.
                    progressDiaglo = new ProgressDialog(context);
                    progressDiaglo.setMessage("Please wait...");
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();
                    String url = "";
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    progressDiaglo.dismiss();
                                    try {
                                        JSONObject jobject = new JSONObject(response.toString());
                                        JSONObject testDetailSet = jobject.getJSONObject("feedback_Set");
                                        String is_success = testDetailSet.getString("is_success");

                                        // On any other value, or on a parse error, the feedback
                                        // dialog stays open so the user can submit again.
                                        if (is_success.equalsIgnoreCase("true")) {
                                            CommonTask.showToast(context, "Thank you for your valuable feedback");
                                            dialog.dismiss();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDiaglo.dismiss();
                            // Passes a fixed tag and the error to CommonTask for logging and
                            // analysis. The feedback dialog stays open.
                            CommonTask.analyzeVolleyError("Driver main activity", error);

                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {

                            Map<String, String> headers = new HashMap<String, String>();
                            String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                                    CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                            headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                            headers.put("Module", "dHJhbnNhcHA=");
                            return headers;
                        }


                    };
                    request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    App.getInstance().addToRequestQueue(request);
                } catch (Exception e) {


                    CommonTask.showLog(e.getMessage());
                }


            }
        });


    }
}

/*
 * A screen that lists uploaded preventive-maintenance images and sends maintenance log requests.
 * Each onResume fetches the image list for the reference id and site code held in CommonConstant
 * and shows it in the RecyclerView through PGImageListAdapter. A button validates the typed site
 * code before sending a save request. An update request picks its status from
 * CommonConstant.FROMCANCEL and reloads the list on success. All three requests are Volley GETs
 * with the same Basic-auth headers, and they share the single progress dialog field. The bottom
 * navigation bar and the options menu only launch other screens.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.PGImageListAdapter;
import com.fennolor.network.adapter.PreventiveAlarmAdapter;
import com.fennolor.network.adapter.PreventiveEndAdapter;
import com.fennolor.network.adapter.PreventiveProgressAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.AlarmImageUploadDataParentRoot;
import com.fennolor.network.entity.databases.remote_model.GetFieldVisitAlarmLogResultRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class PreventiveMaintenenceImageListActivity extends AppCompatActivity {

    RecyclerView recyclerView,recyclerView2;
    AlarmImageUploadDataParentRoot problemTypeCategoryRoot,problemTypeCategoryRoot3;
    GetFieldVisitAlarmLogResultRoot problemTypeCategoryRoot2;
    String Selectedlanguage;
    Context context;
    LinearLayout llalarm;
    private JsonObjectRequest request;
    EditText usersitecode,userMobileNo;
    TextView storidetails;
    BottomNavigationView bottomNavigationView;
    /**
     * Shared by the save, list and update requests. Each one reassigns it before showing a dialog.
     * Their callbacks dismiss whatever dialog the field holds when they run, which is not
     * necessarily the one their own request showed.
     */
    private ProgressDialog progress;
    MyTextView QUERYTIMEtext,QUERYTIME,CREATETIMEtext,CREATETIME;
    String storidetailsinfo ="";
    private PGImageListAdapter adapter;
    private PreventiveAlarmAdapter adapter2;
    PreventiveProgressAdapter preventiveProgressAdapter;
    PreventiveEndAdapter preventiveEndAdapter;
    public DrawerLayout drawer;
    //for googlelocation
    private GoogleMap googleMap;
    private MapView mapView;
    private GoogleApiClient googleApiClient;
    private double currentlocationlat, currentlocatonlang;
    private ArrayList<Marker> markerList,markerListexisting;
    private static final int REQUEST_FOR_PERMISSION = 100;
    private RuntimePermissionHandler handler;

    private LinearLayout indicatorGraphView, indicatorDataView;
    private TextView indicatorGraphViewTV, indicatorDataViewTV;


    private ProgressDialog progressDialog,progressDiaglo;
    private Circle accuracyCircle;
    /**
     * The stroke alpha is 255, so the stroke is fully opaque. The fill alpha is 100 out of 255,
     * about 39% opacity, over the same light blue RGB of 130, 182, 228.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    Double accuracy = 0.0;

    GPSUtil gpsUtil;
    private double startLocationLatitude,stopLocationLatitude;
    private double startLocationLongitude,stopLocationLongitude;
    private String startLocationName,stopLocationName;
    private short MODE;
    private static final short MODE_SOURCE = 1;
    private static final short MODE_DESTINATION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preventive_maintainence_image_list);
        context = this;
        // usersitecode must be bound here, because isValid and the save request read its text
        // later.
        recyclerView = findViewById(R.id.driverHistorymodel);
        usersitecode = findViewById(R.id.usersitecode);
        // The list's own size does not depend on adapter contents, so RecyclerView can skip
        // relayout when a new adapter is set on each reload. The LinearLayoutManager gives a
        // vertical list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Each case only starts another activity; this screen stays in the back stack. An
                // id that matches no case starts nothing.
                switch (item.getItemId())
                {
                    case R.id.action_item1:
                        Intent intent1 = new Intent(PreventiveMaintenenceImageListActivity.this, NewHomeActivity.class);
                        startActivity(intent1);
                        break;
                    case R.id.action_item2:
                        Intent intent2 = new Intent(PreventiveMaintenenceImageListActivity.this, NewProblemTypeCategoryActivity.class);
                        startActivity(intent2);
                        break;

                    case R.id.action_item3:
                        Intent intent3 = new Intent(PreventiveMaintenenceImageListActivity.this, DataTestActivity.class);
                        startActivity(intent3);
                        break;
                    case R.id.action_item4:
                        Intent intent4 = new Intent(PreventiveMaintenenceImageListActivity.this, ProblemTrackingListActivity.class);
                        startActivity(intent4);
                        break;
                    case R.id.action_item5:
                        Intent intent5 = new Intent(PreventiveMaintenenceImageListActivity.this, NewMoreActivity.class);
                        startActivity(intent5);
                        break;

                }
                // Returning true for every item lets the bar mark the tapped item as selected.
                return true;
            }
        });
        // Index 4 is the fifth menu item, which is marked as current for this screen.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        // The listener and the checked item must be set before languageSelection, which only
        // rewrites the titles of the same menu items.
        init();
        languageSelection();
    }
   private void languageSelection(){
        // If the stored value is null, String.valueOf turns it into the text "null". That text
        // does not match, so the titles keep their layout values instead of throwing.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // The comparison ignores case, so any case of "Bangla" works. For any other language the
        // titles set by the menu resource are left unchanged.
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }
    private void init(){

    }

    /**
     * Sends the save request for the site code typed in usersitecode. It is reached only through
     * OnClickPreventive after isValid passes. Unlike the update request, it does not reload the
     * list afterwards.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            GPSUtil mGPSUtil = new GPSUtil(PreventiveMaintenenceImageListActivity.this);

            // The template's three placeholders are filled, in order, with the stored mobile
            // number, the typed site code and an empty string.
            String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    usersitecode.getText().toString(),
                    ""
            );

            JsonObjectRequest request = new  JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progress.dismiss();
                            try {
                                // The response is re-parsed into a fresh JSONObject. A missing
                                // "PreventiveMaintenancLogTable", "Is_Success" or "Message" key
                                // throws JSONException, which the catch below handles.
                                JSONObject mResponse = new JSONObject(response.toString());
                                JSONObject mTransactionTokenTable = mResponse.getJSONObject("PreventiveMaintenancLogTable");
                                String is_success = mTransactionTokenTable.getString("Is_Success");
                                String message = mTransactionTokenTable.getString("Message");
                                // The server's Message is shown whether Is_Success is "true" or
                                // not. Only the text differs.
                                if (is_success.equalsIgnoreCase("true")) {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                }else {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Any network failure, timeout or HTTP error status ends here with one
                            // generic alert. No detail from the VolleyError is shown.
                            progress.dismiss();
                            CommonTask.showAlert(PreventiveMaintenenceImageListActivity.this, "Server Error", "Server Error!");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    // The stored mobile number and hidden password are joined as
                    // "mobile:password", the user-id:password form that HTTP Basic authentication
                    // expects.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 text on one line, because a line break inside a
                    // header value would corrupt the Authorization header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // The same fixed Module value is sent with every request on this screen.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // The timeout is 100000 ms, so each attempt may wait 100 seconds. Volley's default
            // retry count and backoff multiplier still apply on top of that.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The request runs asynchronously on the app-wide queue, and the listeners above are
            // called back on the main thread.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mItem) {
        // Every menu target starts with FLAG_ACTIVITY_CLEAR_TOP. If that activity is already in
        // the task, the activities above it are removed and it comes to the front instead of being
        // stacked again.
        switch (mItem.getItemId()) {
            case R.id.data_test:
                Intent mStartActivity1 = new Intent(this, DataTestActivity.class);
                mStartActivity1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity1);
                return true;

            case R.id.logout:
                // Blanking these keys also blanks the credentials that getHeaders reads, so any
                // request still queued from this screen would send empty Basic credentials.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent mStartActivity = new Intent(this, NewLoginActivity.class);
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this screen, so Back from the login screen cannot return to it.
                finish();
                return true;

            case R.id.robistories:
                Intent mStartActivity3 = new Intent(this, StoriesListActivity.class);
                mStartActivity3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity3);
                return true;
            case R.id.robicare:
                // This item targets this same activity. With CLEAR_TOP the existing instance is
                // recreated at the top, and onResume reloads the list.
                Intent mStartActivity2 = new Intent(this, PreventiveMaintenenceImageListActivity.class);
                mStartActivity2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity2);
                return true;

            case R.id.feedback:
                Intent mStartActivity5 = new Intent(this, TransparentFeddbackActivity.class);
                mStartActivity5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity5);
                return true;


            case R.id.transferdata:
                Intent mStartActivity8 = new Intent(this, DataTransferActivity.class);
                mStartActivity8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity8);
                return true;

            case R.id.myinfo:
                Intent mStartActivity7 = new Intent(this, TransparentPasswordChangeActivity.class);
                mStartActivity7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity7);
                return true;


            case R.id.query:
                Intent mStartActivity10 = new Intent(this, TransparentQueryActivity.class);
                mStartActivity10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity10);
                return true;

            case R.id.notification:
                Intent mStartActivity11 = new Intent(this, NotificationListActivity.class);
                mStartActivity11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity11);
                return true;

            case R.id.networkinfo:
                Intent mStartActivity13 = new Intent(this, NetworkInfoActivity.class);
                mStartActivity13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity13);
                return true;

            case R.id.networkoutage:
                Intent mStartActivity14 = new Intent(this, TransparentOutageListActivity.class);
                mStartActivity14.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity14);
                return true;

            // Unhandled ids fall through to the framework, which returns false for items it does
            // not know.
            default:
                return super.onOptionsItemSelected(mItem);
        }
    }

    @Override
    protected void onResume() {
        // The list is fetched on every resume, not just in onCreate. A return from the upload or
        // any other screen therefore shows fresh data.
        super.onResume();
        getDriverHistoryFromDataBase();
    }

    private void getDriverHistoryFromDataBase() {
        try {
            // A dialog left showing from an earlier call is dismissed before the field is
            // overwritten. Otherwise it would stay on screen with nothing left to dismiss it. The
            // update path relies on this when it calls here from its own response.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            // The reference id and site code come from static CommonConstant fields that other
            // screens set. This screen never reads usersitecode for the list.
            String url = String.format(CommonURL.getInstance().GetUploadImageList, CommonConstant.RefferenceId,CommonConstant.SiteCode);

            JsonObjectRequest request = new  JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progress.dismiss();
                            Log.d("TAG", "onResponseLog: " + response);
                            // Gson maps the whole response into AlarmImageUploadDataParentRoot.
                            // Keys that are missing leave the matching fields null instead of
                            // failing.
                            problemTypeCategoryRoot = new Gson().fromJson(response.toString(), AlarmImageUploadDataParentRoot.class);
                            // When the wrapper is null or the list is empty, only a toast is
                            // shown. The adapter from any earlier load stays on the RecyclerView.
                            if (problemTypeCategoryRoot.problemTypeCategoryRoots != null && problemTypeCategoryRoot.problemTypeCategoryRoots.companyList.size() > 0) {
                                // A new adapter is built on each successful load, so the
                                // RecyclerView always shows the latest full list.
                                adapter = new PGImageListAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots.companyList, PreventiveMaintenenceImageListActivity.this);
                                recyclerView.setAdapter(adapter);
                            } else {
                                CommonTask.showToast(PreventiveMaintenenceImageListActivity.this, "No data found");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress.dismiss();
                            CommonTask.showAlert(PreventiveMaintenenceImageListActivity.this, "Server Error", "Server Error!");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }
    /**
     * The public void (View) signature fits a layout android:onClick handler. It only opens
     * CaresListActivity.
     */
    public void OnviewCustomer(View view){
        startActivity(new Intent(PreventiveMaintenenceImageListActivity.this,CaresListActivity.class));
    }

    /**
     * Checks run in order and stop at the first failure, putting the error on the field. "   "
     * passes the isEmpty check but trims to length 0, so it fails the second check. "ABC1234" has
     * length 7 and passes.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(usersitecode.getText().toString())) {
            usersitecode.setError("Site code is required.");
            return false;
        }

        if (usersitecode.getText().toString().trim().length() < 7) {
            usersitecode.setError("Please enter valid site code");
            return false;
        }
        return true;
    }


    /**
     * Nothing is sent unless isValid returns true, so the save request always has a site code of
     * at least 7 non-space characters.
     */
    public void OnClickPreventive(View view){
        if (isValid()) {
            getDriverHistoryFromDataBaseSave();
        }
    }
    /**
     * Builds a log update from the stored PreventiveID, the mobile number and the current GPS
     * position. The status argument depends on CommonConstant.FROMCANCEL. On success it shows the
     * message and reloads the image list.
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(PreventiveMaintenenceImageListActivity.this);
            // The position is read once, before the URL is formatted. Whatever GPSUtil reports at
            // that moment goes into the request.
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();

            String url = "";
            // "END" maps to status "1". The comparison ignores case, so "end" works too.
            if(CommonConstant.FROMCANCEL.equalsIgnoreCase("END")){
                url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                        CommonConstant.PreventiveID,
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        currentlocationlat,
                        currentlocatonlang,
                        "1"
                );
                // FROMCANCEL is cleared after use, so a later call does not repeat the END status.
                // The "1" branch below leaves it unchanged. For any other value url stays the
                // empty string assigned above.
                CommonConstant.FROMCANCEL = "";
            }else if(CommonConstant.FROMCANCEL.equalsIgnoreCase("1")){
                 // "1" maps to status "2", with the same PreventiveID, mobile number and
                 // coordinates as the END branch.
                 url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                         CommonConstant.PreventiveID,
                         CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                         currentlocationlat,
                         currentlocatonlang,
                         "2"
                 );
            }

            Log.d("TAG", "PreventiveMaintenancLog_Update: " + url);
            JsonObjectRequest request = new  JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("TAG", "PreventiveMaintenancLog_UpdateonResponse: " + response);
                            progress.dismiss();
                            try {
                                JSONObject mResponse = new JSONObject(response.toString());
                                JSONObject mTransactionTokenTable = mResponse.getJSONObject("PreventiveMaintenancLogTable");
                                String is_success = mTransactionTokenTable.getString("Is_Success");
                                String message = mTransactionTokenTable.getString("Message");
                                if (is_success.equalsIgnoreCase("true")) {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                    // A list reload follows only a success result.
                                    // getDriverHistoryFromDataBase replaces the progress dialog
                                    // this callback has just dismissed.
                                    getDriverHistoryFromDataBase();
                                }else {
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progress.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress.dismiss();
                            CommonTask.showAlert(PreventiveMaintenenceImageListActivity.this, "Server Error", "Server Error!");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Opens the upload screen. When the user comes back, onResume refetches the list, so new
     * uploads appear without any extra call.
     */
    public void OnSubmit(View view){
        startActivity(new Intent(PreventiveMaintenenceImageListActivity.this,PreventiveMaintenenceImage_uploadActivity.class));
    }

}

package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.ThansAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.entity.databases.remote_model.ThanaRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>,
    Response.ErrorListener, ThansAdapter.onItemClick
{
    private GoogleMap googleMap;
    /**
     * Starting coordinates used for the location markers until they are changed.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Context context;
    RecyclerView recyclerView;
    private ThansAdapter adapter;
    ThanaRoot problemTypeCategoryRoot;
    String Thana_id = "";

    SwipeRefreshLayout swipeRefreshLayout;
    private ProgressDialog progress;

    private JsonObjectRequest request;

    EditText etsitecode;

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

                intent = new Intent(this, LoginActivity.class);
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
    protected void onStop() {
        super.onStop();
        // Leaving the screen always finishes it, so returning to it starts a fresh instance, and
        // the operator type is reset to "1".
        finish();
        CommonConstant.OperatorType = "1";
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

}

package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.fennolor.network.adapter.DistrictAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.DistrictEntity;
import com.fennolor.network.entity.databases.remote_model.DistrictRoot;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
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

public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, View.OnClickListener, Response.ErrorListener, DistrictAdapter.onItemClick {
    private ProgressDialog progress;
    private GoogleMap googleMap;
    /**
     * These are the starting coordinates for the markers until a district click overwrites them.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    private RecyclerView rvDestinationLocation;
    EditText destinationLocationName, etsitecode;
    RelativeLayout rlverified;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    DistrictRoot problemTypeCategoryRoot;
    LinearLayout lllocationsearch;
    Context context;
    private TextView txtDistrict;
    private JsonObjectRequest request;

    Button btncoverage,btndistrict;
    Boolean Is2ng, Is3ng;
    Boolean Is4ng = null;
    String CellTypeID = "";

    LinearLayout districtlist;
    private DistrictAdapter adapter;
    RelativeLayout rlcallsandinternet;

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
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are closed. It is reused rather than stacked again.
        switch (item.getItemId()) {
            case R.id.data_test:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // These keys must match the ones getHeaders reads. Once they are blanked, later
                // requests send credentials of ":" until the user logs in again.
                CommonTask.saveDataIntoPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(DistrictANdCOverageSearchTransparentDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing removes this screen, so Back from the login screen does not return
                // here.
                finish();
                return true;
            case R.id.myinfo:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.robicare:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.transferdata:
                intent = new Intent(DistrictANdCOverageSearchTransparentDetailsActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs googleMap to be assigned first; otherwise this throws NullPointerException. The info
     * window adapter is set before the marker is added. The InfoWindowData travels as the marker's
     * tag, the only link from the marker to that data.
     */
    public void test() {

        LatLng CurrentLocation = new LatLng(currentlocationlat,currentlocatonlang);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(CurrentLocation)
                .title("My Location")
                .snippet("Dhaka")
                // Changes the marker color
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED));

        InfoWindowData info = new InfoWindowData();

        info.setImage("snowqualmie");
        info.setAddress("Dhaka");

        info.setVoice("Good");
        info.setData("Good");
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);


        googleMap.setInfoWindowAdapter(customInfoWindow);

        Marker m = googleMap.addMarker(markerOptions);
        m.setTag(info);
    }

    /**
     * Adds a plain marker at the current coordinates with no tag or custom info window. Like the
     * method above, it requires googleMap to be set.
     */
    public void TechnicalUser() {

        LatLng CurrentLocation = new LatLng(currentlocationlat, currentlocatonlang);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(CurrentLocation)
                .title("My Current Location")
                .snippet("Dhaka")
                // Changes the marker color
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED));
        googleMap.addMarker(markerOptions);
    }

    private void connectToGoogleApi() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onStop() {
        // Finishing on stop means leaving this screen by any route destroys it. The shared
        // OperatorType is then reset to "1" for the next screen.
        super.onStop();
        finish();
        CommonConstant.OperatorType = "1";
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity, so the extra finish has no further effect.
        // OperatorType is reset here as well as in onStop.
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {


    }


    private void initUI() {
        etsitecode.clearFocus();
        // The watcher is attached only while the field has focus and removed when focus is lost.
        // Because adds and removes are paired, it is never registered twice, and edits made while
        // the field is unfocused do not reach it.
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Edit Text is Focused
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    /**
     * Loads the district list. The blocking dialog stays until the response or error callback
     * dismisses it.
     */
    private void getDriverHistoryFromDataBase() {
        try {



            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            String url = String.format(CommonURL.getInstance().rb_DistrictInfo);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Pull-to-refresh is stopped and then disabled once data arrives. The dialog
                    // is dismissed on both the success and the error path.
                    swipeRefreshLayout.setEnabled(false);
                    progress.dismiss();

                    swipeRefreshLayout.setRefreshing(false);
                    Gson gson = new Gson();
                    // The root is replaced on every response. The adapter is rebuilt only when the
                    // list is non-null, so an empty or missing list leaves the previous rows on
                    // screen.
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), DistrictRoot.class);

                    if (problemTypeCategoryRoot.problemTrackingEntities != null) {
                        adapter = new DistrictAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(DistrictANdCOverageSearchTransparentDetailsActivity.this);


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(DistrictANdCOverageSearchTransparentDetailsActivity.this, "Server Error", "Server Error!");

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };

            // Each attempt waits up to 100000 ms. With Volley's default of one retry and a backoff
            // multiplier of 1, the retry waits 200000 ms, so a silent server can hold the
            // non-cancelable dialog for about 300 s.
            request.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    public void setOnItemClick(int position) {
        // The position must index the list in the current problemTypeCategoryRoot. That field is
        // replaced on every response, even when no new adapter is set.
        DistrictEntity model = problemTypeCategoryRoot.problemTrackingEntities.get(position);


        // parseDouble throws on a null or non-numeric coordinate string. The fields are assigned
        // first, so the request below and any later marker use the chosen district.
        currentlocationlat = Double.parseDouble(model.District_Latitude);
        currentlocatonlang = Double.parseDouble(model.District_Longitude);
        // These are shared static values, and they are set before the request that follows.
        CommonConstant.Distance = model.District_Total_Area_km;
        CommonConstant.DISTRICT_NAME=model.District;
        txtDistrict.setText(model.District);
        districtlist.setVisibility(View.GONE);






        getnetworktransparencyfullwithdistanc(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btncoverage:
                lllocationsearch.setVisibility(View.VISIBLE);
                districtlist.setVisibility(View.GONE);
                btncoverage.setBackgroundResource(R.drawable.corner_gradient_header);
                btncoverage.setTextColor(getResources().getColor(R.color.colorWhite));
                btndistrict.setBackgroundResource(R.drawable.corner_noselected_header);
                btndistrict.setTextColor(getResources().getColor(R.color.colorred));


                break;
            // Every tap on the district tab fetches the list again, and the adapter is rebuilt
            // when that list arrives.
            case R.id.btndistrict:
                districtlist.setVisibility(View.VISIBLE);
                lllocationsearch.setVisibility(View.GONE);
                btndistrict.setBackgroundResource(R.drawable.corner_gradient_header);
                btndistrict.setTextColor(getResources().getColor(R.color.colorWhite));
                getDriverHistoryFromDataBase();
                btncoverage.setBackgroundResource(R.drawable.corner_noselected_header);
                btncoverage.setTextColor(getResources().getColor(R.color.colorred));
                break;

        }

    }
    public void SearchLocation(View view) {
        districtlist.setVisibility(View.GONE);
        destinationLocationName.requestFocus();
        destinationLocationName.setHint("Search Location...");
        destinationLocationName.setFocusableInTouchMode(true);
        destinationLocationName.setFocusable(true);
        destinationLocationName.setCursorVisible(true);

    }
    public void OnLocation(View view) {
        districtlist.setVisibility(View.GONE);



    }
    public void HideDistrict(View view) {
        districtlist.setVisibility(View.GONE);
        rlverified.setVisibility(View.VISIBLE);




    }
    public void HideLocationSearch(View view) {
        // Clears the search text before the results list is hidden.
        destinationLocationName.setText("");
        rlverified.setVisibility(View.VISIBLE);
        rvDestinationLocation.setVisibility(View.GONE);
        rlcallsandinternet.setVisibility(View.VISIBLE);




    }
    /**
     * Also triggers a fresh district fetch each time it is called.
     */
    public void Onthreeg(View view) {
        getDriverHistoryFromDataBase();
        rlverified.setVisibility(View.GONE);
        districtlist.setVisibility(View.VISIBLE);
        rvDestinationLocation.setVisibility(View.GONE);



    }


    /**
     * getCurrentFocus returns null when no view has focus, and the guard skips the call in that
     * case.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Requires a non-null field, because its window token is used directly.
     */
    public void hideSoftKeyboard(EditText searchPlace) {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchPlace.getWindowToken(), 0);
    }



}

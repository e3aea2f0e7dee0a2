package com.fennolor.network.activities;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONObject;

/**
 * Map screen for site location search. It also hosts the shared options menu, so any menu item can
 * be picked from here.
 */
public class LocationSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener,OnMapReadyCallback,GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {


    Context context;
    EditText etsitecode;
    private GoogleMap googleMap;
    /**
     * Fallback position used for every marker this class places until these fields are changed.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;

    public void close(View view){
        CommonTask.showToast(context, "click");
    }


    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent intentDataTest=new Intent(this,DataTestActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target and drops the
                // activities above it in the task, so repeated menu use does not stack copies.
                intentDataTest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentDataTest);
                return true;
            case R.id.feedback:
                Intent intentFeedback=new Intent(this,TransparentFeddbackActivity.class);
                intentFeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentFeedback);
                return true;
            // Logout overwrites each stored user value with an empty string rather than removing
            // the key. Code that checks login state must treat "" as signed out.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(LocationSearchTransparentDetailsActivity.this,"user_id","");
                CommonTask.saveDataIntoPreference(LocationSearchTransparentDetailsActivity.this,"user_mobile","");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_sub_category_id","");


                // The login screen starts before finish(), so the task is not left without a
                // visible activity.
                Intent intentLogout=new Intent(this,LoginActivity.class);
                intentLogout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentLogout);




                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG)
                        .show();

                finish();
                return true;

            case R.id.myinfo:
                Intent intentMyInfo=new Intent(this,TransparentPasswordChangeActivity.class);
                intentMyInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMyInfo);
                return true;
            case R.id.networkinfo:
                Intent intentNetworks=new Intent(this,NetworkInfoActivity.class);
                intentNetworks.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetworks);
                return true;
            case R.id.networkoutage:
                Intent intent=new Intent(this,TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                Intent intentNotifications=new Intent(this,NotificationListActivity.class);
                intentNotifications.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNotifications);
                return true;
            case R.id.query:
                Intent intentQuery = new Intent(this, TransparentQueryActivity.class);
                intentQuery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentQuery);
                break;
            case R.id.robicare:
                Intent intentCare=new Intent(this, CareActivity.class);
                intentCare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentCare);
                return true;
            case R.id.robistories:
                Intent intentStories=new Intent(this,StoriesListActivity.class);
                intentStories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentStories);
                return true;
            case R.id.transferdata:
                Intent intentTransferData=new Intent(this,DataTransferActivity.class);
                intentTransferData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentTransferData);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Needs googleMap to be set, as in onMapReady, before it is called. Otherwise the adapter and
     * marker calls dereference a null map.
     */
    public void test(){

        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("My Location").snippet(
                "Dhaka").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));


        // The marker tag holds this InfoWindowData. The custom info window adapter set below can
        // then read it per marker.
        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");


        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        // The adapter is set on the map, so it applies to every marker's info window, not only
        // this one.
        googleMap.setInfoWindowAdapter(customInfoWindow);

        googleMap.addMarker(markerOptions).setTag(info);

    }

    /**
     * Same marker as test() but with no tag or custom info data. It also requires googleMap to be
     * set first.
     */
    public void TechnicalUser(){

        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("My Current Location").snippet(
                "Dhaka").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        googleMap.addMarker(markerOptions);

    }


    /**
     * Any stop, such as going home or opening another screen, ends this activity. It also resets
     * the shared OperatorType to "1", so the next screen sees the default.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
        CommonConstant.OperatorType="1";
    }

    /**
     * Back also resets OperatorType to "1", so the value is restored even if onStop is not reached
     * first.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType="1";
    }


    private void initUI(){
        // Starting unfocused means the focus listener below sees a gain before any text watching
        // begins.
        this.etsitecode.clearFocus();
        // Only watch the site code text while the field has focus
        this.etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Adding on focus gain and removing on loss keeps at most one registration of
                    // the watcher on the field.
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }


    private void connectToGoogleApi() {

    }

    private void callGooglePlaceAPI(int requestNumber) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {

    }


}

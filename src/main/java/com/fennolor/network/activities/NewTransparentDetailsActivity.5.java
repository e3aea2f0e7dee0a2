package com.fennolor.network.activities;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.entity.databases.remote_model.InfoWindowData;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.Arrays;
import java.util.List;

/**
 * Map screen that also hosts the shared options menu; it finishes itself whenever it stops, so
 * every visit starts a fresh instance.
 */
public class NewTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener{
    private GoogleMap googleMap;
    Context context;
    /**
     * Default marker position (latitude, longitude) used by both marker methods; nothing shown
     * here changes it.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;

    TextView passengerSourceLocation;
    /**
     * Only results carrying this code are handled in onActivityResult.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 101;
    /**
     * Fields requested from the autocomplete result; the result handler reads only NAME.
     */
    List<Place.Field> placeFilds = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);

    public void close(View v)
    {
        CommonTask.showToast(context,"click");
    }

    public void OnMyNetInfo(View v)
    {
        Intent intent = new Intent(NewTransparentDetailsActivity.this, NewNetworkInfoActivity.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Ids not matched below fall through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.myinfo:
                Intent intehome = new Intent(NewTransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                // CLEAR_TOP reuses the target if it is already in the task, removing any
                // activities above it.
                intehome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intehome);
                return true;
            case R.id.query:
                Intent checked = new Intent(NewTransparentDetailsActivity.this, TransparentQueryActivity.class);
                checked.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(checked);

                break;
            case R.id.feedback:
                Intent feddb = new Intent(NewTransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                feddb.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feddb);
                return true;
            case R.id.notification:
                Intent notification = new Intent(NewTransparentDetailsActivity.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;
            case R.id.robicare:
                Intent care = new Intent(NewTransparentDetailsActivity.this, CareActivity.class);
                care.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(care);
                return true;
            case R.id.robistories:
                Intent stories = new Intent(NewTransparentDetailsActivity.this, StoriesListActivity.class);
                stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stories);
                return true;
            case R.id.networkinfo:
                Intent info = new Intent(NewTransparentDetailsActivity.this, NetworkInfoActivity.class);
                info.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(info);
                return true;
            case R.id.networkoutage:
                Intent start = new Intent(NewTransparentDetailsActivity.this, TransparentOutageListActivity.class);
                start.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(start);
                return true;
            case R.id.data_test:
                Intent test = new Intent(NewTransparentDetailsActivity.this, DataTestActivity.class);
                test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(test);
                return true;
            case R.id.transferdata:
                Intent setting = new Intent(NewTransparentDetailsActivity.this, DataTransferActivity.class);
                setting.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(setting);
                return true;
            // Logout writes empty strings over the five stored user keys, opens login and finishes
            // this screen.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(NewTransparentDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NewTransparentDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(NewTransparentDetailsActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Needs googleMap to be set already, since it is used without a null check.
     */
    public void test(){
        LatLng latLng = new LatLng(currentlocationlat , currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("My Location");
        markerOptions.snippet("Dhaka");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        InfoWindowData info = new InfoWindowData();
        info.setImage("snowqualmie");
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");

        // The adapter is set before the marker is added, so this marker's info window uses it.
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);

        Marker m = googleMap.addMarker(markerOptions);
        // The tag attaches this marker's InfoWindowData to it, for code that reads the tag later.
        m.setTag(info);


    }
    /**
     * Adds a plain red marker with no tag or custom info window.
     */
    public void TechnicalUser(){
        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang );
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("My Current Location");
        markerOptions.snippet("Dhaka");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        googleMap.addMarker(markerOptions);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    private void setCheckboxvcalue() {
    }

    public void OnSearchByNetwork(View view){

        Intent intent = new Intent(NewTransparentDetailsActivity.this, NewTransparentcoverageActivity.class);
        startActivity(intent);
    }

    /**
     * Starts a new copy of this same screen; the current one finishes in onStop once it is
     * covered.
     */
    public void OnNetworkALL(View view){
        Intent intent = new Intent(NewTransparentDetailsActivity.this, NewTransparentDetailsActivity.class);
        startActivity(intent);
        CommonConstant.SelectedNetworkType="fullcoverage";

    }
    /**
     * Any stop finishes the activity and resets OperatorType to "1", so coming back always goes
     * through a new launch.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
        CommonConstant.OperatorType = "1";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        CommonConstant.OperatorType = "1";
    }


    /**
     * Full-screen place search, with suggestions limited to the country code BD.
     */
    private void getAutoCompleteActivity() {
        Intent calculate_intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, placeFilds).setCountry("BD").build(NewTransparentDetailsActivity.this);
        startActivityForResult(calculate_intent, AUTOCOMPLETE_REQUEST_CODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success the chosen place's name goes into passengerSourceLocation; a cancelled search
        // changes nothing.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                passengerSourceLocation.setText(place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);

            }
        }
    }

    /**
     * The search runs as a separate activity; its result comes back through onActivityResult.
     */
    public void OnGoogleLocationSearch(View view){
        getAutoCompleteActivity();
        CommonConstant.SelectedNetworkType="fullcoverage";
    }


}

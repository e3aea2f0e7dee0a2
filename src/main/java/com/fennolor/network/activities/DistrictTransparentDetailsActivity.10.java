package com.fennolor.network.activities;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

/**
 * Map screen showing network coverage around one location. Queries and markers always read
 * currentlocationlat/currentlocatonlang, which a picked place overwrites.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity implements
        RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private GoogleMap googleMap;
    Context context;
    /**
     * Starting coordinates, used until a place is picked in onActivityResult.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Boolean fields default to null, so all three start null and go to the queries as null unless
     * assigned.
     */
    Boolean Is2ng, Is3ng, Is4ng = null;
    private ArrayList<Marker> markerList;
    String CellTypeID = "";
    EditText etsitecode;
    private double startLocationLatitude, startLocationLongitude;
    private String startLocationName;
    TextView passengerSourceLocation;
    private Circle accuracyCircle;
    /**
     * Stroke and fill share one RGB. Stroke alpha 255 is opaque, while fill alpha 100 is about 39%
     * (100/255), so the map stays visible inside the circle.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

    public void close(View v) {
        CommonTask.showToast(context, "click");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every screen is opened with FLAG_ACTIVITY_CLEAR_TOP. An instance already in the task is
        // brought forward with the activities above it closed, rather than a duplicate being
        // stacked.
        switch (item.getItemId()) {
            case R.id.robistories: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robicare: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            case R.id.notification: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkinfo: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.myinfo: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.feedback: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.logout: {
                // Logout overwrites the stored keys with empty strings rather than removing them.
                // finish() keeps Back from returning to this screen.
                CommonTask.saveDataIntoPreference(DistrictTransparentDetailsActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(DistrictTransparentDetailsActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            }

            // This case uses break, not return, so control reaches super.onOptionsItemSelected and
            // its result is returned.
            case R.id.query: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case R.id.networkoutage: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.data_test: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.transferdata: {
                Intent intent = new Intent(DistrictTransparentDetailsActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void test() {
        // googleMap must already be assigned, or the addMarker call throws.
        LatLng latLng = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("My Location").snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        InfoWindowData info = new InfoWindowData();
        String image = "snowqualmie";
        info.setImage(image);
        info.setAddress("Dhaka");
        info.setVoice("Good");
        info.setData("Good");
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(context);
        googleMap.setInfoWindowAdapter(customInfoWindow);
        Marker m = googleMap.addMarker(markerOptions);
        m.setTag(info);
    }

    public void TechnicalUser() {
        LatLng currentLocation = new LatLng(currentlocationlat, currentlocatonlang);
        MarkerOptions options = new MarkerOptions();
        options.position(currentLocation).title("My Current Location").snippet("Dhaka")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
        googleMap.addMarker(options);
    }

    @Override
    protected void onStop() {
        // The activity finishes whenever it stops, so it never survives in the background and
        // coming back needs a fresh launch. OperatorType is reset on this path and on Back.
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

    private void initUI() {
        // Focus is cleared before the listener is set, so the watcher stays detached until the
        // user taps the field.
        etsitecode.clearFocus();
        // Listen for typed site codes only while the field has focus
        etsitecode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Adding on focus gain and removing on focus loss keeps at most one
                    // registration of watch, however often focus changes.
                    etsitecode.addTextChangedListener(watch);
                } else {
                    etsitecode.removeTextChangedListener(watch);
                }
            }
        });
    }

    public void OnGoogleLocationSearch(View view) {
        getAutoCompleteActivity();
        // startActivityForResult returns before the picker shows, so this value is set before
        // onActivityResult runs.
        CommonConstant.SelectedNetworkType = "fullcoverage";
    }

    public void OnSearchByNetwork(View view) {
        startActivity(new Intent(this, NewTransparentcoverageActivity.class));
    }

    public void OnNetworkALL(View view) {
        //Call again fetch network activity
        startActivity(new Intent(this, DistrictTransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.SelectedNetwork="FULL COVERAGE";
    }

    public void OnMyNetInfo(View view) {
        startActivity(new Intent(this, NewNetworkInfoActivity.class));
    }

    public void getAutoCompleteActivity() {
        List<Place.Field> fields = new ArrayList<>(Arrays.asList(Place.Field.values()));
        List<TypeFilter> filterList = new ArrayList<>(Arrays.asList(TypeFilter.values()));
        RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(23.6850, 90.3563), new LatLng(23.6850, 90.3563));
        // All Place fields are requested, so LAT_LNG is included and getLatLng() has a value on
        // RESULT_OK. Only the first TypeFilter value is applied.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setLocationBias(bounds)
                .setTypeFilter(filterList.get(0))
                .setCountry("BD") // Set the country code of the country that should be returned.
                .build(this);
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                passengerSourceLocation.setText(place.getName());
                LatLng location = place.getLatLng();
                startLocationLatitude = location.latitude;
                startLocationLongitude = location.longitude;
                passengerSourceLocation.setText(startLocationName);
                CommonConstant.FromGoogleLocation = true;
                // Updated before the query and before OnTransparentList, so both use the picked
                // place instead of the default.
                currentlocationlat = location.latitude;
                currentlocatonlang = location.longitude;
                getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                // The new marker is inserted at index 0, which animateMarker reads. Earlier
                // markers stay on the map. markerList must be non-null here.
                markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(startLocationLatitude, startLocationLongitude)).draggable(false)));
                CommonTask.animateMarker(markerList.get(0), new LatLng(startLocationLatitude, startLocationLongitude), googleMap);
                CommonTask.updateCameraForMap(new LatLng(startLocationLatitude, startLocationLongitude), googleMap);
                // Removing the previous circle keeps a single accuracy circle on the map.
                if (accuracyCircle != null) {
                    accuracyCircle.remove();
                }
                // Radius is in metres, so 3500 is 3.5 km around the picked place.
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(startLocationLatitude, startLocationLongitude))
                        .radius(3500)
                        .fillColor(accuracyFillColor)
                        .strokeColor(accuracyStrokeColor)
                        .strokeWidth(8);
                accuracyCircle = googleMap.addCircle(circleOptions);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
    }

    public void OnTransparentList(View view) {
        // Coordinates go to the next screen through static fields, so they must be set before
        // startActivity.
        CommonConstant.TD_lat = currentlocationlat;
        CommonConstant.TD_lang = currentlocatonlang;
        startActivity(new Intent(DistrictTransparentDetailsActivity.this, NewTransparentListActivity.class));
    }

    public void OnClickInght(View view) {
        // Same flags, cell type and current coordinates as the query after a place pick, but
        // through the full variant.
        getnetworktransparencyfull(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
    }

    private void connectToGoogleApi() {
    }

    private void callGooglePlaceAPI(int requestNumber) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}

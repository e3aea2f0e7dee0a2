package com.fennolor.network.activities;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CustomInfoWindowGoogleMap;
import com.fennolor.network.adapter.newadapter.AutoCompleteAdapter;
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
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

public class TransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private GoogleMap googleMap;
    Context context;
    Boolean Is2ng;
    Boolean Is3ng;
    Boolean Is4ng = null;
    EditText etsitecode;
    private double startLocationLatitude;
    private double startLocationLongitude;
    AutoCompleteTextView autoCompleteTextView;
    private String startLocationName;
    String CellTypeID = "";
    /**
     * Fallback position for the markers and the list screen until a place is picked in
     * onActivityResult.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    TextView passengerSourceLocation;
    AutoCompleteAdapter adapter;
    private ArrayList<Marker> markerList;
    PlacesClient placesClient;

    public void close(View v) {
        CommonTask.showToast(context ,"click");

    }
    private Circle accuracyCircle;
    /**
     * Stroke and fill share one colour; the stroke has alpha 255 (opaque) and the fill 100, about
     * 100/255 ≈ 39% opaque, so the map shows through.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);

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
                        LoginActivity.class);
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
     * Finishing here means any other screen covering this one, including those opened from the
     * menu, destroys it, so Back from them does not return here. OperatorType is reset to "1" on
     * every stop.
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
     * Starts a fresh copy of this same screen; the current one is then finished by onStop.
     */
    public void OnNetworkALL(View view) {
        startActivity(new Intent(this, TransparentDetailsActivity.class));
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
                new LatLng(90.3563, 23.6850),
                new LatLng(90.3563, 23.6850));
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

package com.fennolor.network.activities;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Map screen for network transparency around a location. It handles the map, Play services
 * connection, camera, permission and Volley response callbacks itself.
 */
public class DistrictTransparentDetailsActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks
        , GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener
        , Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Starting coordinates, sent as strings with every query from the radio listener. onResume
     * treats a latitude of exactly 0 as having no usable fix.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    Double accuracy = 0.0;

    /**Google Map Instance and Markers*/
    private GoogleMap googleMap;
    /**
     * Set to 1 when the verified layout is tapped, before the place search or camera move runs.
     */
    private short MODE;
    private ArrayList<Marker> markerList, markerListexisting;
    /**
     * MapView Instance
     */
    private MapView mapView;
    TextView passengerSourceLocation, txtsearchbynetwork, txtall;
    TextView txtsignalstrength, txtlist;
    EditText etsitecode;
    ImageView searchresult,imgsearch;
    /**
     * When this is 1 and the search text is not empty, tapping re-centres on the first marker
     * instead of opening the place search.
     */
    private int sourceLocationClickCount = 0;
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;
    Boolean Is2ng, Is3ng;
    Boolean Is4ng = null;
    String CellTypeID = "";
    String loginId = "0";
    String SubcategoryId = "0";
    RelativeLayout employeemapdirection,rlverified;
    RelativeLayout employeegptext,llsitecode,lloperator,employeeverfiedtext;
    TextView networkinfo;
    BottomNavigationView bottomNavigationView;
    RelativeLayout mapdirection;

    /**
     * Starts with 2G selected. Each radio choice sets exactly one of the three flags to true, then
     * recomputes CellTypeID. The request is sent with the flags, the ID and the current
     * coordinates. shareRadioGroup and rlverified must be assigned before this runs.
     */
    private void setCheckboxvcalue() {

        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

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
                }
                else if (checkedId == R.id.rd4g) {

                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {

                    // Reached for any checked id other than the three buttons, for example -1 when
                    // the group is cleared.
                    CommonTask.showToast(DistrictTransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });

        rlverified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches failures such as get(0) on an empty markerList; only the message is
                // logged.
                try {
                    MODE = 1;
                    if (passengerSourceLocation.getText().toString().isEmpty())
                        callGooglePlaceAPI(97);
                    else if (sourceLocationClickCount == 1)
                        CommonTask.updateCameraForMap(markerList.get(0).getPosition(), googleMap);
                    else callGooglePlaceAPI(97);
                } catch (Exception ex) {
                    CommonTask.showErrorLog(ex.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: GPS, then internet, then latitude 0. Only when all three pass
     * are the search listeners wired and the role-based views applied. The dialogs cannot be
     * dismissed, so the user must go through Settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        Boolean isGPSEnabled = CommonTask.checkGPS(DistrictTransparentDetailsActivity.this);
        Boolean isInternetEnabled = CommonTask.checkInternet(DistrictTransparentDetailsActivity.this);

        GPSUtil gpsUtil = new GPSUtil(DistrictTransparentDetailsActivity.this);
        accuracy = gpsUtil.getAccurecy();
        CommonConstant.FromGoogleLocation = true;
        if (!CommonConstant.FromGoogleLocation) {
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();
            CommonConstant.FromGoogleLocation = false;
        }
        if (!isGPSEnabled) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent viewIntent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(viewIntent);
                                }
                            }).create().show();
        } else if (!isInternetEnabled) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent viewIntent = new Intent(
                                            Settings.ACTION_SETTINGS);
                                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(viewIntent);
                                }
                            }).create().show();
        } else if (currentlocationlat == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("Sorry! Your location is enable. Plese ensure High Accuracy")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent viewIntent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(viewIntent);
                                }
                            }).create().show();
        } else {

            // These listeners are set again on every resume. Setting a click listener replaces the
            // previous one, so handlers do not pile up.
            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty site code collapses the search field back to the icon instead of
                    // sending a query.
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
                public void onClick(View v) {
                    // Toggles between the collapsed icon and the open search field.
                    if (etsitecode.getVisibility() == View.VISIBLE) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                    } else{
                        imgsearch.setVisibility(View.GONE);
                        etsitecode.setVisibility(View.VISIBLE);
                        searchresult.setVisibility(View.VISIBLE);
                    }
                }
            });
            languageSelection();
            // If the stored value is null, String.valueOf gives "null", which matches none of the
            // ids below.
            loginId=String.valueOf(CommonTask.getDataFromPreference(this,"user_category_id"));
            SubcategoryId=String.valueOf(CommonTask.getDataFromPreference(this,"user_sub_category_id"));
            txtlist=(TextView)findViewById(R.id.txtlist);
            // The visibility blocks below run in order, and a later block overrides an earlier one
            // for the same view. For networkinfo, id "4" goes visible, then gone at 230, then
            // visible at 236, and ends visible. Id "3" ends gone.
            if(loginId.equalsIgnoreCase("2")){
                networkinfo.setVisibility(View.GONE);
                txtlist.setVisibility(View.VISIBLE);
            }else{
                networkinfo.setVisibility(View.VISIBLE);
                txtlist.setVisibility(View.GONE);
            }
            if(loginId.equalsIgnoreCase("2")){
                lloperator.setVisibility(View.VISIBLE);
                llsitecode.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }else{
                networkinfo.setVisibility(View.GONE);
            }
            if(loginId.equalsIgnoreCase("4")){
                lloperator.setVisibility(View.GONE);
                llsitecode.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.GONE);
                networkinfo.setVisibility(View.VISIBLE);


            }
            // Subcategory "7" is applied last, so it wins over the category settings for every
            // view it touches.
            if(SubcategoryId.equalsIgnoreCase("7")){
                lloperator.setVisibility(View.GONE);
                llsitecode.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }
            // Both lists are replaced on each resume, so references held from earlier resumes are
            // dropped.
            markerList = new ArrayList<Marker>();
            markerListexisting = new ArrayList<Marker>();
            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
            // shareRadioGroup gets its value here and is read by setCheckboxvcalue when that
            // method attaches its listener.
            shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);
        }
    }

    /**
     * SelectedLanguage type
     */
    String Selectedlanguage;
    /**
     * Labels are replaced only when the stored language is "Bangla". Otherwise the layout text
     * stays as it is. fetchdistrict_List runs for every language.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            // The header follows CommonConstant.SelectedNetworkType. Any other value leaves the
            // header text unchanged.
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                txtsearchbynetwork.setText("2\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                txtsearchbynetwork.setText("3.5 \u099c\u09bf\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");

            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                txtsearchbynetwork.setText("4.5\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                txtsearchbynetwork.setText("\u0986\u09b8\u09a8\u09cd\u09a8 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                txtsearchbynetwork.setText("\u09b8\u09ae\u09b8\u09cd\u09a4 \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                txtsearchbynetwork.setText("\u09af\u09be\u099a\u09be\u0987\u0995\u09c3\u09a4 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            }
            passengerSourceLocation.setText(R.string.serachlocxation);
            txtall.setText(R.string.all_network);

            // Indices 0 to 4 require the bottom menu to hold at least five items; getItem throws
            // otherwise.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
        }
        fetchdistrict_List();
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Menu titles and visibility are adjusted only above API level 11.
        if (Build.VERSION.SDK_INT > 11) {
            invalidateOptionsMenu();
            Selectedlanguage = String
                    .valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Writes the shared static CommonConstant.USer_Type as a side effect.
            CommonConstant.USer_Type = String
                    .valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Menu.findItem returns null for an id absent from the inflated menu. Every id used
            // below must therefore exist in that menu, or the setter call throws.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                MenuItem target1 = menu.findItem(R.id.notification);
                target1.setVisible(false);
                MenuItem target2 = menu.findItem(R.id.query);
                target2.setVisible(false);
            }
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

                MenuItem menuItem= menu.findItem(R.id.transferdata);
                menuItem.setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                MenuItem menuItem1=menu.findItem(R.id.networkinfo);
                menuItem1.setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                MenuItem menuItem2=menu.findItem(R.id.robicare);
                menuItem2.setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                MenuItem menu5=menu.findItem(R.id.robistories);
                menu5.setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                MenuItem menuItem3=menu.findItem(R.id.setting);
                menuItem3.setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                MenuItem menuItem4=menu.findItem(R.id.logout);
                menuItem4.setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                MenuItem menuItem5=menu.findItem(R.id.networkoutage);
                menuItem5.setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");

            } else {
                MenuItem menuItem3=menu.findItem(R.id.networkinfo);
                menuItem3.setTitle("Network Info");
                MenuItem menuItem=menu.findItem(R.id.robicare);
                menuItem.setTitle("Robi Care");
                MenuItem menuItem2=menu.findItem(R.id.setting);
                menuItem2.setTitle("Settings");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * CommonConstant.SignalStrength is parsed again for each comparison, so a null or non-numeric
     * value throws NumberFormatException. None of the checks return, so the last matching one sets
     * the text. For example, "5" gives "Network: Very Bad" and "-70" gives "Network Coverage:
     * Good".
     */
    public void setSignal() {

        if (Integer.parseInt(CommonConstant.SignalStrength) > 0 && Integer.parseInt(CommonConstant.SignalStrength) < 10) {

            txtsignalstrength.setText("Network: Very Bad");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) > -75 && Integer.parseInt(CommonConstant.SignalStrength) < -85) {

            txtsignalstrength.setText("Network Coverage: Bad");
        }

        if (Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < -75) {

            txtsignalstrength.setText("Network Coverage: Moderete");
        }
        if (Integer.parseInt(CommonConstant.SignalStrength) < -65) {

            txtsignalstrength.setText("Network Coverage: Good");
        }
    }
}

package com.fennolor.network.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.android.volley.Response;
import com.fennolor.network.R;
import com.fennolor.network.adapter.ThansAdapter;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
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
 * Screen showing network transparency data on a map; it implements the map, location client,
 * Volley response and adapter click callbacks. Search, role-based layout and radio lookups are
 * wired in onResume, not at creation.
 */
public class ThanaSearchTransparentDetailsActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener, ThansAdapter.onItemClick {
    private MapView mapView;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    ImageView searchresult, imgsearch;
    EditText etsitecode;
    TextView txtsignalstrength;
    /**
     * Null until setCheckboxvcalue runs; after that exactly one of the three is true.
     */
    Boolean Is2ng = null;
    Boolean Is3ng = null;
    Boolean Is4ng = null;
    String CellTypeID = "";
    String loginId = "0", SubcategoryId = "0";
    String Selectedlanguage;
    /**
     * Default coordinates, sent with every radio-triggered request until they are reassigned.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    BottomNavigationView bottomNavigationView;
    TextView tooltext;
    Toolbar toolbar;
    RelativeLayout lloperator, mapdirection, employeemapdirection, employeeverfiedtext, employeegptext;
    RadioGroup shareRadioGroup;
    RadioButton rd2g, rd3g, rd4g;

    /**
     * Requires shareRadioGroup to be looked up first, which onResume does only when both GPS and
     * internet are on. The 2G flags are set here directly because the listener fires only on a
     * later change, never for the initial state.
     */
    private void setCheckboxvcalue() {
        Is2ng = true;
        Is3ng = false;
        Is4ng = false;
        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rd2g) {
                    // Flags are set before the request so the call carries the newly chosen band
                    // alone.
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
                    CommonTask.showToast(ThanaSearchTransparentDetailsActivity.this, "Nothing select...");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // When both checks fail, two non-cancelable dialogs stack; each can be closed only through
        // its Settings button.
        boolean isinternet = CommonTask.checkInternet(ThanaSearchTransparentDetailsActivity.this);
        if (!isinternet) {
            new AlertDialog.Builder(ThanaSearchTransparentDetailsActivity.this)
                    .setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                    // CLEAR_TOP is set here so that leaving Settings does not keep extra copies of
                    // the settings screen on the stack.
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);
                }
            }).create().show();
        }
        boolean isgps = CommonTask.checkGPS(ThanaSearchTransparentDetailsActivity.this);
        if (!isgps) {
            new AlertDialog.Builder(ThanaSearchTransparentDetailsActivity.this)
                    .setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }).create().show();
        }
        // Search listeners, role visibility and radio lookups are applied only when both GPS and
        // internet are available. Otherwise they keep their earlier state until a later resume
        // passes.
        if (isgps && isinternet) {
            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty code collapses the search field back to the icon instead of sending
                    // a lookup.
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
                    // Toggles between the search icon and the input plus search button.
                    if (etsitecode.getVisibility() == View.VISIBLE) {
                        etsitecode.setVisibility(View.GONE);
                        searchresult.setVisibility(View.GONE);
                    } else {
                        imgsearch.setVisibility(View.GONE);
                        etsitecode.setVisibility(View.VISIBLE);
                        searchresult.setVisibility(View.VISIBLE);

                    }

                }
            });
            loginId = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_sub_category_id"));
            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);
            }
            // These checks run in order, so a matching subcategory "7" overrides visibility set by
            // the category checks above.
            if (loginId.equalsIgnoreCase("4")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.VISIBLE);
                employeemapdirection.setVisibility(View.GONE);
            }
            if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);
            }
            // Marker lists are recreated on each qualifying resume, which drops any markers
            // collected before.
            markerList = new ArrayList<>();
            markerListexisting = new ArrayList<>();
            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
            shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);

        }
        // Runs on every resume, whether or not the GPS and internet checks passed.
        getDriverHistoryFromDataBase();

    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Titles are refreshed from stored preferences each time the menu is prepared. Below this
        // SDK level the menu keeps its XML titles.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_language"));
            // Stores the category in the shared CommonConstant field as well as using it here.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(ThanaSearchTransparentDetailsActivity.this, "user_category_id"));
            // Category "4" hides the notification and query items in both languages.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }

            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                tooltext.setText(R.string.home_toolbar_bd);
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                // Dereferences the radio buttons, which are assigned only by a resume where both
                // checks passed.
                rd2g.setText("2\u099c\u09bf");
                rd3g.setText("3\u099c\u09bf");
                rd4g.setText("4.5\u099c\u09bf");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // Assumes the bottom navigation menu has at least three items.
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            } else {
                // The English branch resets only a subset of the titles the Bangla branch sets,
                // and additionally sets the toolbar title.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                tooltext.setText(R.string.Coverage_toolbar);
                toolbar.setTitle(R.string.home_toolbar);
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4.5G");


            }
        }
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Integer.parseInt throws NumberFormatException if SignalStrength is null or not an integer.
     * Every check runs in turn, and a later match overwrites an earlier text. For example "5"
     * yields "Very Bad", while "-90" matches only the last check and yields "Good".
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

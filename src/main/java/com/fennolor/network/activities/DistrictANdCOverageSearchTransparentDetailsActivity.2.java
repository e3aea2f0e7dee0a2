package com.fennolor.network.activities;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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
import com.fennolor.network.adapter.DistrictAdapter;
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
 * Screen with a map, a 2G/3G/4.5G selector and a site-code search; the menu and bottom navigation
 * titles follow the saved user language.
 */
public class DistrictANdCOverageSearchTransparentDetailsActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, Response.Listener<JSONObject>, Response.ErrorListener, RuntimePermissionHandler.RuntimePermissionListener, View.OnClickListener, DistrictAdapter.onItemClick {

    private ArrayList<Marker> markerList;

    private ArrayList<Marker> markerListexisting;
    private MapView mapView;
    /**
     * Sent as text with every transparency request, e.g. "23.7821", until replaced.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    BottomNavigationView bottomNavigationView;

    String Selectedlanguage;
    RadioButton rd2g, rd3g, rd4g;
    RadioGroup shareRadioGroup;
    /**
     * Only Is4ng is initialised here; Is2ng and Is3ng stay null until setCheckboxvcalue runs.
     */
    Boolean Is2ng, Is3ng, Is4ng = null;
    TextView txtsignalstrength;
    String CellTypeID = "";
    Toolbar toolbar;
    String loginId = "0";
    String SubcategoryId = "0";

    RelativeLayout employeemapdirection, employeegptext, mapdirection, lloperator, employeeverfiedtext;
    TextView tooltext;
    ImageView imgsearch;
    EditText etsitecode;
    ImageView searchresult;


    private void setCheckboxvcalue() {

        // Starts with 2G selected. The listener below fires only on later changes, so no request
        // is sent for this first state.
        Is2ng = true;
        Is3ng = Is4ng = false;


        shareRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets exactly one flag true, then refreshes CellTypeID before the
                // request, so every switch fetches again with a fresh id.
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
                } else if (checkedId == R.id.rd4g) {
                    Is2ng = false;
                    Is3ng = false;
                    Is4ng = true;
                    CellTypeID = Celltypeids();
                    getnetworktransparency(Is2ng, Is3ng, Is4ng, CellTypeID, "LocName", String.valueOf(currentlocationlat), String.valueOf(currentlocatonlang));
                } else {
                    CommonTask.showToast(DistrictANdCOverageSearchTransparentDetailsActivity.this,"Nothing select...");
                }
            }

        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // Both checks run on every resume. Both dialogs can be shown at once, stacked. They cannot
        // be cancelled, so the user leaves for Settings, and the check repeats when they come
        // back.
        boolean journeynetwork = CommonTask.checkInternet(this);
        if (journeynetwork == false) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Sorry! Internet is not enable.")
                    .setTitle("Internet Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            })
                    .create();
            alertDialog.show();
        }

        boolean journeygpsenable = CommonTask.checkGPS(this);
        if (journeygpsenable == false) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Sorry! Your location is not enable.")
                    .setTitle("GPS Disable")
                    .setCancelable(false)
                    .setPositiveButton("Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            })
                    .create();
            alertDialog.show();
        }

        // Listeners, role-based visibility, marker lists and view lookups are set up only when
        // internet and location are both on. They are redone, and the marker lists emptied, on
        // each such resume.
        if (journeygpsenable && journeynetwork) {
            searchresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an exactly empty field collapses the search box. Whitespace is sent as
                    // a site code.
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
                    // Hiding the field leaves imgsearch visible, so it can reopen the box.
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


            loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            SubcategoryId = String.valueOf(CommonTask.getDataFromPreference(this, "user_sub_category_id"));
            // These are separate ifs, not else-ifs, so later checks override earlier ones.
            // Sub-category "7" runs last and wins over category "2" or "4".
            if (loginId.equalsIgnoreCase("2")) {
                lloperator.setVisibility(View.VISIBLE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.VISIBLE);
                employeegptext.setVisibility(View.VISIBLE);


            } if (loginId.equalsIgnoreCase("4")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.VISIBLE);
                employeemapdirection.setVisibility(View.GONE);


            } if (SubcategoryId.equalsIgnoreCase("7")) {
                lloperator.setVisibility(View.GONE);
                mapdirection.setVisibility(View.GONE);
                employeemapdirection.setVisibility(View.VISIBLE);
                employeeverfiedtext.setVisibility(View.GONE);
                employeegptext.setVisibility(View.GONE);

            }

            markerList = new ArrayList<Marker>();
            markerListexisting = new ArrayList<Marker>();

            txtsignalstrength = (TextView) findViewById(R.id.txtsignalstrength);
            shareRadioGroup = (RadioGroup) findViewById(R.id.shareRadioGroup);
            rd2g = (RadioButton) findViewById(R.id.rd2g);
            rd3g = (RadioButton) findViewById(R.id.rd3g);
            rd4g = (RadioButton) findViewById(R.id.rd4g);
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (Build.VERSION.SDK_INT > 11) {
            invalidateOptionsMenu();
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Refreshed from preferences every time the menu is prepared.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // Any value other than "Bangla" falls to the English titles. The Bangla titles for
            // notification and query are set even when those items are hidden for type "4".
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                tooltext.setText(R.string.home_toolbar_bd);

                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");

                rd2g.setText("2জি");
                rd3g.setText("3জি");
                rd4g.setText("4.5জি");

                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);

                // Bottom navigation items are addressed by position 0 to 2, so the menu must hold
                // at least three items in that order.
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(0).getItemId()).setTitle("হোম");
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(1).getItemId()).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(2).getItemId()).setTitle("ট্র্যাকিং");


            } else {

                // Only these items are retitled. Items such as transferdata keep whatever title
                // they already had.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                tooltext.setText(R.string.Coverage_toolbar);

                toolbar.setTitle(R.string.home_toolbar);
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(0).getItemId()).setTitle("Home");
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(1).getItemId()).setTitle("Report Problem");
                bottomNavigationView.getMenu().findItem(bottomNavigationView.getMenu().getItem(2).getItemId()).setTitle("Tracking");

                rd2g.setText("2G");
                rd3g.setText("3G");
                rd4g.setText("4.5G");
            }
        }


        return super.onPrepareOptionsMenu(menu);
    }

    //----signal strength...
    public void setSignal() {
        // Integer.parseInt throws if SignalStrength is not an integer string. The checks are
        // separate ifs, so the last match sets the text. For example, "5" gives "Very Bad" and
        // "-70" gives "Good".
        if ((Integer.parseInt(CommonConstant.SignalStrength) > 0) && (Integer.parseInt(CommonConstant.SignalStrength) < 10)) {
            txtsignalstrength.setText("Network: Very Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -75) && (Integer.parseInt(CommonConstant.SignalStrength) < -85)) {
            txtsignalstrength.setText("Network Coverage: Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -66) && (Integer.parseInt(CommonConstant.SignalStrength) < -75)) {
            txtsignalstrength.setText("Network Coverage: Moderete");
        } if (Integer.parseInt(CommonConstant.SignalStrength) < -65) {
            txtsignalstrength.setText("Network Coverage: Good");
        }
    }

}

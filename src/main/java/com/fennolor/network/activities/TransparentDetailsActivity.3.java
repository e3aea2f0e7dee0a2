package com.fennolor.network.activities;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Map screen for one selected network type. It also receives permission results, map and Play
 * services callbacks, and Volley responses for its JSON requests.
 */
public class TransparentDetailsActivity extends AppCompatActivity
        implements RuntimePermissionHandler.RuntimePermissionListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, Response.Listener<JSONObject>, Response.ErrorListener {

    BottomNavigationView bottomNavigationView;
    TextView txtsearchbynetwork, passengerSourceLocation, txtall, txtsignalstrength;

    Boolean Is3ng;
    RadioButton rd2g, rd3g, rd4g;
    LinearLayout lldistrictthana;
    private GoogleMap googleMap;
    /**
     * Starting coordinates; the requests in onAllow send them as strings.
     */
    private double currentlocationlat = 23.7821, currentlocatonlang = 90.4161;
    String Selectedlanguage;
    Double accuracy = 0.0;
    Boolean Is2ng;
    /**
     * Boolean wrappers, so Is2ng, Is3ng and Is4ng all start as null. They are passed to the
     * request methods as objects.
     */
    Boolean Is4ng = null;
    String CellTypeID = "";
    /**
     * Each branch in onAllow sets one of these flags right before calling Celltypeids(). Some
     * branches clear a flag after their request. Keep each assignment ahead of that call.
     */
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String VerifiedMarker = "";
    private ArrayList<Marker> markerListexisting;

    private RuntimePermissionHandler handler;

    /**
     * Changes labels only when the stored language equals "Bangla", ignoring case. In any other
     * case the layout text stays as it is.
     */
    private void languageSelection() {
        // String.valueOf turns a null preference into "null", so the comparisons below return
        // false instead of throwing.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(TransparentDetailsActivity.this, "user_language"));

        // Types with no branch here, such as "upgrading" and "Areawise", keep their current label.
        if (this.Selectedlanguage.equalsIgnoreCase("Bangla")) {
            if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {
                this.txtsearchbynetwork.setText("2\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {
                this.txtsearchbynetwork.setText("3.5 \u099c\u09bf\u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {
                this.txtsearchbynetwork.setText("4.5\u099c\u09bf \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
                this.txtsearchbynetwork.setText("\u0986\u09b8\u09a8\u09cd\u09a8 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
                this.txtsearchbynetwork.setText("\u09b8\u09ae\u09b8\u09cd\u09a4 \u09a8\u09c7\u099f\u0993\u09af\u09bc\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
                this.txtsearchbynetwork.setText("\u09af\u09be\u099a\u09be\u0987\u0995\u09c3\u09a4 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8");
            }

            this.passengerSourceLocation.setText(R.string.serachlocxation);
            this.txtall.setText(R.string.all_network);
            // Relies on the bottom menu having at least five items; getItem throws for a missing
            // position.
            this.bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            this.bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            this.bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            this.bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            this.bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            // Also writes the category into the shared CommonConstant.USer_Type, so the shared
            // value is refreshed whenever the menu is prepared.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Category "4" hides the notification and query entries.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");

            } else {
                // Only these three titles are set in English. Other items keep the titles from the
                // menu resource.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Every check parses CommonConstant.SignalStrength again, so a value that is not an integer
     * throws NumberFormatException. The checks are separate ifs, and a later match overwrites
     * earlier text. For example, "5" gives "Network: Very Bad", and "-90" matches only the last
     * check, giving "Network Coverage: Good".
     */
    public void setSignal() {

        if ((Integer.parseInt(CommonConstant.SignalStrength) > 0) && (Integer.parseInt(CommonConstant.SignalStrength) < 10)) {
            this.txtsignalstrength.setText("Network: Very Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -75) && (Integer.parseInt(CommonConstant.SignalStrength) < -85)) {
            this.txtsignalstrength.setText("Network Coverage: Bad");
        } if ((Integer.parseInt(CommonConstant.SignalStrength) > -66) && (Integer.parseInt(CommonConstant.SignalStrength) < -75)) {
            this.txtsignalstrength.setText("Network Coverage: Moderete");
        } if (Integer.parseInt(CommonConstant.SignalStrength) < -65) {
            this.txtsignalstrength.setText("Network Coverage: Good");
        }
    }

    /**
     * Runs after the permissions are granted. It records the grant, opens settings, reads GPS
     * accuracy and shows the signal label before checking location and internet.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
        GPSUtil gpsUtil = new GPSUtil(this);
        this.accuracy = gpsUtil.getAccurecy();
        setSignal();

        Log.d("onAllow", "onAllow: " + "onAllow call");

        boolean checkGPS = CommonTask.checkGPS(this);
        boolean checkInternet = CommonTask.checkInternet(this);
        // GPS is checked before internet, so at most one dialog appears. Neither dialog can be
        // cancelled; its only button opens system settings.
        if (!checkGPS) {
            new AlertDialog.Builder(this).setMessage("Sorry! Your location is not enable.").setTitle("GPS Disable").setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.setFlags(67108864);
                    TransparentDetailsActivity.this.startActivity(intent);
                }
            }).create().show();
        } else if (!checkInternet) {
            new AlertDialog.Builder(this).setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable").setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(67108864);
                    TransparentDetailsActivity.this.startActivity(intent);
                }
            }).create().show();
        } else {
            // Both checkbox setters run only when location and internet are both enabled.
            setCheckboxvcalue();
            setCheckboxValue();
        }

        // This branch runs whether or not a dialog was shown above.
        if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing2g")) {


            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            // The existing-network types send no request here. They set the flag and check the
            // matching radio button.
            this.ExistingTowers = "1";
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            // The map and the marker list are cleared together, so the list stays in step with
            // what the map shows.
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }
            this.rd2g.setChecked(true);

        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing3g")) {

            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.ExistingTowers = "1";
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }
            this.rd3g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("existing4g")) {

            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.ExistingTowers = "1";
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }
            this.rd4g.setChecked(true);
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upcoming")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.Towersneeded = "3";
            this.CellTypeID = Celltypeids();

            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            // The location name is the fixed text "LocName", and the coordinates are sent as
            // decimal strings.
            getnetworktransparency(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));
            // ExistingTowers is cleared after this request, even though this branch did not set
            // it.
            this.ExistingTowers = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("upgrading")) {

            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            this.TowersUpgrading = "2";
            this.CellTypeID = Celltypeids();

            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            getnetworktransparency(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));
            this.Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("fullcoverage")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);

            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            // "fullcoverage" and "Areawise" use the full request instead of
            // getnetworktransparency.
            getnetworktransparencyfull(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));

            this.Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("Areawise")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);
            // Only the area-wise view shows the district/thana row.
            this.lldistrictthana.setVisibility(View.VISIBLE);
            this.CellTypeID = Celltypeids();
            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }

            getnetworktransparencyfull(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));

            this.Towersneeded = "";
        } else if (CommonConstant.SelectedNetworkType.equalsIgnoreCase("verifiedmarker")) {
            this.txtsearchbynetwork.setText(CommonConstant.SelectedNetwork);

            // Verified markers are shown without the 2G/3G/4G choice, so its radio buttons are
            // hidden.
            this.rd2g.setVisibility(View.GONE);
            this.rd3g.setVisibility(View.GONE);
            this.rd4g.setVisibility(View.GONE);
            this.VerifiedMarker = "5";
            this.CellTypeID = Celltypeids();

            this.markerListexisting.size();
            if (this.markerListexisting.size() > 0) {
                this.googleMap.clear();
                this.markerListexisting.clear();
            }


            getnetworktransparency(this.Is2ng, this.Is3ng, this.Is4ng, this.CellTypeID, "LocName", String.valueOf(this.currentlocationlat), String.valueOf(this.currentlocatonlang));

            // Clears the verified flag after the request so later calls to Celltypeids() do not
            // see it.
            this.VerifiedMarker = "";
        }

        // Runs last on every path, including when a settings dialog is showing.
        connectToGoogleApi();
    }

    @Override
    public void onDeny() {
        // Asks again for the same three permissions with request code 100. This activity is the
        // listener, so the result comes back to onAllow or onDeny.
        this.handler = new RuntimePermissionHandler(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_NETWORK_STATE"}, 100, this);
    }


}

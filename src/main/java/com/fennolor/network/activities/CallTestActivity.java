/*
 * Places phone calls and measures phone signal strength around them. CallTest dials a number fixed
 * in the code, and OnDesiredCall opens a dialog whose typed number goes to call(). Both call paths
 * check that a SIM is present and that CALL_PHONE is granted before dialing, then pass the stored
 * user id and mobile to GPSTracker.dophonesignalstrength. The options menu handles logout, which
 * clears stored credentials, and opens other screens. onPrepareOptionsMenu retitles both the
 * options menu and the bottom bar by the stored language and hides two items for user category
 * "4". checkPermission asks for CALL_PHONE at creation without waiting for the answer, so the call
 * paths check it again themselves.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.GetSpeedTestHostsHandler;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashSet;

public class CallTestActivity extends AppCompatActivity implements RuntimePermissionHandler.RuntimePermissionListener {
    boolean isWifi;
    GetSpeedTestHostsHandler getSpeedTestHostsHandler = null;
    HashSet<String> tempBlackList;
    TextView tooltext;
    Context context;
    BottomNavigationView bottomNavigationView;
    /**
     * Request code passed with the CALL_PHONE permission request to identify it.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    static int lastPosition, position;

    Boolean isPermitted = false;
    private RuntimePermissionHandler runtimePermissionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_test);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        tooltext = findViewById(R.id.tooltext);
        // getSupportActionBar is only non-null after setSupportActionBar, so this order is
        // required.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow starts ExperiencetestActivity as a new screen without
                // finishing this one, so this screen stays on the back stack below it.
                startActivity(new Intent(getApplicationContext(), ExperiencetestActivity.class));
            }
        });

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {


                // An item id without a case opens nothing, but returning true still marks it as
                // selected in the bar.
                switch (menuItem.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(CallTestActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(CallTestActivity.this, ProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(CallTestActivity.this, ProblemTrackingListActivity.class));
                        break;

                }

                return true;
            }
        });

        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        checkPermission();

    }

    private void checkPermission() {
        // Requests only when not yet granted. The user's answer is not awaited here; CallTest and
        // call check the permission again before dialing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_FOR_PERMISSION);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        context = this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The titles from this resource are replaced each time onPrepareOptionsMenu runs.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.logout:
                // Empty strings overwrite the stored login values. user_mobile_number and
                // user_hidden_password are the values CallDropListActivity encodes into its Basic
                // Authorization header, so later requests lose those credentials.
                CommonTask.saveDataIntoPreference(CallTestActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(CallTestActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent logoutIntent = new Intent(CallTestActivity.this, NewLoginActivity.class);
                // CLEAR_TOP removes only the activities above an existing NewLoginActivity in the
                // task. This screen is closed by finish() below.
                logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logoutIntent);
                // The application context is used so that the toast outlives this screen, which
                // finish() closes right after.
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            // Unlike logout, these entries do not call finish(). If the target is not already in
            // the task, this screen stays beneath it.
            case R.id.data_test:
                Intent data_test = new Intent(CallTestActivity.this, DataTestActivity.class);
                data_test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data_test);
                return true;

            case R.id.networkinfo:
                Intent myinfo = new Intent(CallTestActivity.this, NetworkInfoActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;
            case R.id.networkoutage:
                Intent networkoutage = new Intent(CallTestActivity.this, TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(CallTestActivity.this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            case R.id.myinfo:
                Intent myInfoIntent = new Intent(CallTestActivity.this, TransparentPasswordChangeActivity.class);
                myInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myInfoIntent);
                return true;

            case R.id.query:
                Intent searchIntent = new Intent(CallTestActivity.this, TransparentQueryActivity.class);
                searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(searchIntent);
                return true;


            case R.id.notification:
                Intent notificationIntent = new Intent(CallTestActivity.this, NotificationListActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notificationIntent);
                return true;
            case R.id.robicare:
                Intent robicare = new Intent(CallTestActivity.this, CareActivity.class);
                robicare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicare);
                return true;

            case R.id.robistories:
                Intent robistories = new Intent(CallTestActivity.this, StoriesListActivity.class);
                robistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robistories);
                return true;

            case R.id.transferdata:
                Intent transferdata = new Intent(CallTestActivity.this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;

        }
        // Ids with no case above, such as setting, are left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void OnDesiredCall(View view) {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_call_test);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout btnYes = dialog.findViewById(R.id.yesBtn);
        RelativeLayout btnNo = dialog.findViewById(R.id.noBtn);
        final EditText tvredeemTxt = dialog.findViewById(R.id.tvredeemTxt);
        dialog.show();

        dialog.setCancelable(true);
        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The typed text goes to call() as it is, with no trimming or check of the number.
                call(tvredeemTxt.getText().toString());
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    public void CallTest(View view) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            int simstate = telephonyManager.getSimState();
            // Only an absent SIM is refused; any other state, including locked or unknown, goes on
            // to dial.
            if (simstate != TelephonyManager.SIM_STATE_ABSENT) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:01900000000"));
                // Without CALL_PHONE the method returns silently, with no toast or other feedback.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // ACTION_CALL dials at once. If no app handles it, ActivityNotFoundException is
                // caught below and shown as a toast.
                startActivity(intent);
                // String.valueOf turns a missing preference into "null", and that text is what
                // dophonesignalstrength receives.
                String user_Id = String.valueOf(CommonTask.getDataFromPreference(CallTestActivity.this, "user_id"));
                String user_mobile = String.valueOf(CommonTask.getDataFromPreference(CallTestActivity.this, "user_mobile"));
                // Signal strength is read only after the call has been started, and only on this
                // successful path.
                GPSTracker speedTestSocket = new GPSTracker();
                speedTestSocket.dophonesignalstrength(user_Id, user_mobile);
            } else {
                Toast.makeText(getApplicationContext(), "Sim card is not available", Toast.LENGTH_LONG).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Error in your phone call" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as CallTest, but dials the number it is given. For example "0123" gives the URI
     * "tel:0123".
     */
    public void call(String no) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            int simstate = telephonyManager.getSimState();
            if (simstate != TelephonyManager.SIM_STATE_ABSENT) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + no));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent);
                String user_Id = String.valueOf(CommonTask.getDataFromPreference(CallTestActivity.this, "user_id"));
                String user_mobile = String.valueOf(CommonTask.getDataFromPreference(CallTestActivity.this, "user_mobile"));
                GPSTracker speedTestSocket = new GPSTracker();
                speedTestSocket.dophonesignalstrength(user_Id, user_mobile);
            } else {
                Toast.makeText(getApplicationContext(), "Sim card is not available", Toast.LENGTH_LONG).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Error in your phone call" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Android calls this right before the menu is shown, every time it is shown, so the titles and
     * visibility follow the latest stored preferences.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT > 11) {
            // Both values are stored in static fields of CommonConstant, so they outlast this
            // screen.
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(CallTestActivity.this, "user_category_id"));
            // For category "4" the notification and query items are hidden. Nothing in this method
            // sets them visible again, so they stay hidden for the life of this menu even if the
            // stored category changes.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                MenuItem itemtwo = menu.findItem(R.id.notification);
                itemtwo.setVisible(false);
                MenuItem item = menu.findItem(R.id.query);
                item.setVisible(false);

            }
            // The comparison ignores case, so "bangla" also selects this branch. Any other value,
            // including "null" from a missing preference, takes the English branch.
            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {

                // The English branch resets every item this branch retitles.
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("অ্যাকমি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                // bottomNavigationView is assigned in onCreate, which runs before any menu is
                // prepared, so it is set when these titles are changed.
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");
            } else {
                // These fixed English titles replace whatever the menu resource declares.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Acme Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                menu.findItem(R.id.transferdata).setTitle("Data Transfer");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.networkoutage).setTitle("Network Outage");
                menu.findItem(R.id.notification).setTitle("Notification");
                menu.findItem(R.id.feedback).setTitle("Feedback");
                menu.findItem(R.id.query).setTitle("Network Query");
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
            }

        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Required by RuntimePermissionHandler.RuntimePermissionListener. It does nothing here because
     * checkPermission calls ActivityCompat directly.
     */
    @Override
    public void onAllow() {
    }

    /**
     * Required by the same listener interface and, like onAllow, does nothing.
     */
    @Override
    public void onDeny() {
    }
}

/*
 * Shows a read-only screen of cellular, location and battery readings, with a bottom navigation
 * bar and an options menu for moving to other screens. onCreate sets up the navigation bar once.
 * Each onResume binds the text views again and refills them from the static fields of
 * CommonConstant and a fresh GPSUtil, so values change only when the screen is resumed. It then
 * renames the bar's items if the stored language is Bangla. Going back sets two CommonConstant
 * fields before the details screen opens.
 */
package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NewNetworkInfoActivity extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;
    /**
     * These views are looked up in init() rather than onCreate, so they are null until the first
     * onResume has run.
     */
    MyTextView operatorname,network_type,mcc,mnc,cellid,arfcn,lac,latitude,longtitude,batterytempurature,batteryVoltage,batteryPercentage,batterylabel,batteryscale,rxlavel,secondsim;
    /**
     * Holds the saved "user_language" preference as text; it is refreshed on every resume.
     */
    String Selectedlanguage ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_network_info);
        bottomNavigationView =  findViewById(R.id.navigation);

        // Each case opens its screen as a new activity without intent flags. The listener always
        // returns true, so the tapped item is also shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewNetworkInfoActivity.this, NewHomeActivity.class));
                        break;

                    case R.id.action_item2:
                        startActivity(new Intent(NewNetworkInfoActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:

                        startActivity(new Intent(NewNetworkInfoActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewNetworkInfoActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewNetworkInfoActivity.this, NewMoreActivity.class));
                        break;

                }
                return true;
            }
        });
        // Marks the fifth item (index 4) as selected when the screen is created; getItem throws if
        // the menu has fewer than five items.
        MenuItem item =  bottomNavigationView.getMenu().getItem(4);
        item.setChecked(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // init() runs before languageSelection() on every resume, so the displayed readings show
        // the latest CommonConstant values each time the screen returns to the front.
        init();
        languageSelection();
         }



    private void init(){
        // A new GPSUtil is built on each call; only its latitude and longitude fields are read
        // below.
        GPSUtil gpsUtil = new GPSUtil(this);
        operatorname = findViewById(R.id.operatorname);
        network_type = findViewById(R.id.network_type);
        mcc = findViewById(R.id.mcc);
        mnc = findViewById(R.id.mnc);
        cellid = findViewById(R.id.cellid);
        arfcn = findViewById(R.id.arfcn);
        lac = findViewById(R.id.lac);
        latitude = findViewById(R.id.latitude);
        longtitude = findViewById(R.id.longtitude);
        batterytempurature = findViewById(R.id.batterytempurature);
        batteryVoltage = findViewById(R.id.batteryVoltage);
        batteryPercentage = findViewById(R.id.batteryPercentage);
        batterylabel = findViewById(R.id.batterylabel);
        batteryscale = findViewById(R.id.batteryscale);
        rxlavel = findViewById(R.id.rxlavel);
        secondsim = findViewById(R.id.secondsim);


        operatorname.setText(CommonConstant.Operator_Name);
        network_type.setText(CommonConstant.NetworkType);
        // The numeric fields go through String.valueOf, so a zero reading is shown as "0" rather
        // than left blank.
        mcc.setText(String.valueOf(CommonConstant.Mcc));
        mnc.setText(String.valueOf(CommonConstant.Mnc));
        cellid.setText(String.valueOf(CommonConstant.CELLID));
        arfcn.setText(String.valueOf(CommonConstant.ARFCN));
        lac.setText(String.valueOf(CommonConstant.Lac));

        // "%.2f" rounds to two decimals in the default locale, e.g. 23.456 shows as "23.46".
        latitude.setText(String.valueOf(String.format("%.2f", gpsUtil.latitude)));
        longtitude.setText(String.valueOf(String.format("%.2f", gpsUtil.longitude)));

        batterytempurature.setText(String.valueOf(CommonConstant.Battery_Tempurature));
        batteryVoltage.setText(String.valueOf(String.format("%.2f", CommonConstant.Battery_Voltage)));
        batteryPercentage.setText(String.valueOf(CommonConstant.Battery_Percentage));
        batterylabel.setText(String.valueOf(CommonConstant.Battery_Level));
        batteryscale.setText(String.valueOf(CommonConstant.Battery_Scale));
        // The signal label is set between the battery and second-SIM fields; if setSignal()
        // throws, the second-SIM text is never set.
        setSignal();
        secondsim.setText(String.valueOf(CommonConstant.Operator_Name_sim2));

    }

    /**
     * Picks a label by running every range check in order, so the last matching check wins.
     * CommonConstant.SignalStrength is parsed again in each test, and text that is not an integer
     * throws NumberFormatException. If no range matches, for example 0 or -80, the label keeps its
     * previous text.
     */
    public void setSignal()
    {

        if(Integer.parseInt(CommonConstant.SignalStrength)>0 && Integer.parseInt(CommonConstant.SignalStrength)<10 )
        {
            rxlavel.setText("Very Bad");
        }
        // This tests the same 1 to 9 range as the check above, so a reading of 5 ends as
        // "Moderate".
        if(Integer.parseInt(CommonConstant.SignalStrength)>0 && Integer.parseInt(CommonConstant.SignalStrength)<10 )
        {
            rxlavel.setText("Moderate");
        }
        // Both ends are inclusive, e.g. -75 and -66 both give "Good".
        if((Integer.parseInt(CommonConstant.SignalStrength)>= -75 )  && (Integer.parseInt(CommonConstant.SignalStrength)<= -66 ))
        {
            rxlavel.setText("Good");
        }
        // Any value from -65 to -1 ends as "Very Good" and replaces whatever an earlier check set.
        if(Integer.parseInt(CommonConstant.SignalStrength) > -66 && Integer.parseInt(CommonConstant.SignalStrength) < 0 )
        {
            rxlavel.setText("Very Good");
        }

    }




    private void languageSelection(){
        // String.valueOf turns a null preference into the text "null", so the equalsIgnoreCase
        // call below never gets null.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
        // The match ignores case, so "bangla" also matches. For any other value the titles from
        // the menu resource stay as they are.
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            // Item positions 0 to 4 are assumed to follow the order of the menu resource used by
            // the navigation bar.
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }
    /*----------------------------------Menu Bar items setup----------------------------------------*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each menu entry below opens its screen with FLAG_ACTIVITY_CLEAR_TOP. If that
            // activity is already on the back stack, the activities above it are closed and it is
            // brought to the front instead of adding another copy.
            case R.id.robistories:
                Intent RobiStories = new Intent(this,StoriesListActivity.class);
                RobiStories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(RobiStories);
                return true;
            case R.id.robicare:
                Intent RobiCare = new Intent(this,CareActivity.class);
                RobiCare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(RobiCare);
                return true;
            case R.id.notification:
                Intent NotificationList = new Intent(this,NotificationListActivity.class);
                NotificationList.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(NotificationList);
                return true;

            case R.id.myinfo:
                Intent MyInfo = new Intent(this, TransparentPasswordChangeActivity.class);
                MyInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(MyInfo);
                return true;
            case R.id.networkoutage:
                Intent NetworkOutage = new Intent(this,TransparentOutageListActivity.class);
                NetworkOutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(NetworkOutage);
                return true;
            case R.id.data_test:
                Intent DataTest = new Intent(this, DataTestActivity.class);
                DataTest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(DataTest);
                return true;
            case R.id.networkinfo:
                Intent NetworkTest = new Intent(this,NetworkInfoActivity.class);
                NetworkTest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(NetworkTest);
                return true;
            case R.id.feedback:
                Intent NetworkFeedback = new Intent(this,TransparentFeddbackActivity.class);
                NetworkFeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(NetworkFeedback);
                return true;
            case R.id.transferdata:
                Intent DataTransfer = new Intent(this, DataTransferActivity.class);
                DataTransfer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(DataTransfer);
                return true;
            case R.id.query:
                Intent Query = new Intent(this, TransparentQueryActivity.class);
                Query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Query);
                // This case uses break instead of return, so it reaches the final return true at
                // the end of the method.
                break;

            case R.id.logout:
                /*---------------------------Clearing All User Session When the command is Logout---------------------------*/
                CommonTask.saveDataIntoPreference(this,"user_id", "" );
                // Logging out overwrites each session key with an empty string rather than
                // removing it. Some keys are written through the activity context and others
                // through the application context.
                CommonTask.saveDataIntoPreference(this,"user_mobile", "" );
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(),"user_hidden_password", "");
                Intent logout = new Intent(this, NewLoginActivity.class);
                logout.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(logout);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully",
                        Toast.LENGTH_LONG).show();
                // finish() removes this screen so the login screen does not return to it on back.
                finish();
                return true;
            default:
                // Unhandled items go to AppCompatActivity, which handles the standard cases and
                // otherwise returns false.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
    /*------------------------------------------Hardware back button onclick -----------------------------------------------*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity is not finished and stays under
        // the details screen on the back stack.
        startActivity(new Intent(this,TransparentDetailsActivity.class));
        // These static fields are set after startActivity. The new screen is only created after
        // this method returns, so it still sees the values set here.
        CommonConstant.SelectedNetworkType="existing4g";
        CommonConstant.SelectedNetwork="SEARCH BY NETWORK (4.5G)";
    }
}

/*
 * Home screen. On creation it reverse-geocodes the GPSUtil position into an address line, fills a
 * ViewPager of fragments with a page indicator, wires the bottom navigation and picks a
 * network-generation logo from CommonConstant.NetworkType. Each onResume looks the label views up
 * again, sets the network name, and writes Bangla or English texts into the labels and bottom-bar
 * titles. This means a changed language preference takes effect whenever the screen returns to the
 * front. Navigation items open other screens on top of this one, and Back sends the user to the
 * launcher and ends the process.
 */
package com.fennolor.network.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.network.R;
import com.fennolor.network.adapter.newadapter.TestFragmentAdapter;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class NewHomeActivity extends AppCompatActivity {
    // Declare Variables
    NavigationView navigationView;
    BottomNavigationView bottomNavigationView;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    TextView Currentlocaion;
    ImageView imgnetworktype;
    MyTextView networkname;
    /* ------- Page Viewer declare Variables ------- */
    ViewPager mPager;
    InkPageIndicator mIndicator;
    TestFragmentAdapter mAdapter;
    /* ------- Variables ------- */
    String Selectedlanguage;
    MyTextView newFindOurLocation;
    MyTextView new_nearbyLocation;
    MyTextView newHomeYourLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_home_activity);

        Currentlocaion = (TextView) findViewById(R.id.Currentlocaion);
        GPSUtil gpsUtil = new GPSUtil(this);
        // The label shows the first address line for the current coordinates. It is empty when the
        // Geocoder finds nothing or fails.
        Currentlocaion.setText(getAddress(gpsUtil.getLatitude(), gpsUtil.getLongitude()));

        /* ------- Viewpager Setup ------- */
        mAdapter = new TestFragmentAdapter(getSupportFragmentManager());
        // The adapter gets its fragments before it is attached, so the pager has pages on its
        // first layout.
        mAdapter.addFragment();
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);
        mIndicator = (InkPageIndicator) findViewById(R.id.indicator);
        // The indicator is bound after the adapter is set, so it can read the page count from the
        // pager.
        mIndicator.setViewPager(mPager);


        /* ------- Network Selection Function ------- */
        imgnetworktype = (ImageView) findViewById(R.id.imgnetworktype);
        /* ----------- upDate Bottom Navigation ----------- */
        BottomNavigation();
        // Every compared string ends with a space, so NetworkType must match text such as "4G
        // network " exactly, apart from case. LTE shares the 4G logo, and HSPA and 3G share the 3G
        // logo. UMTS and any unmatched value keep the image from the layout.
        if (CommonConstant.NetworkType.equalsIgnoreCase("4G network ")) {
            imgnetworktype.setImageDrawable(getResources().getDrawable(R.drawable.new_home_4g_logo));
        } else if (CommonConstant.NetworkType.equalsIgnoreCase("2G network ")) {
            imgnetworktype.setImageDrawable(getResources().getDrawable(R.drawable.new_home_2g_logo));
        } else if (CommonConstant.NetworkType.equalsIgnoreCase("UMTS network ")) {
        } else if (CommonConstant.NetworkType.equalsIgnoreCase("LTE network ")) {
            imgnetworktype.setImageDrawable(getResources().getDrawable(R.drawable.new_home_4g_logo));
        } else if (CommonConstant.NetworkType.equalsIgnoreCase("HSPA network ")) {
            imgnetworktype.setImageDrawable(getResources().getDrawable(R.drawable.new_home_3g_logo));
        } else if (CommonConstant.NetworkType.equalsIgnoreCase("3G network ")) {
            imgnetworktype.setImageDrawable(getResources().getDrawable(R.drawable.new_home_3g_logo));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init must run before languageSelection, because it looks up the three labels that
        // languageSelection writes to.
        init();
        /*--------- Language Select Function ---------*/
        languageSelection();
    }

    private void init() {
        newFindOurLocation = (MyTextView) findViewById(R.id.newFindOurLocation);
        new_nearbyLocation = (MyTextView) findViewById(R.id.new_nearbyLocation);
        newHomeYourLocation = (MyTextView) findViewById(R.id.newHomeYourLocation);
        /*-------- ViewBy Network Start --------*/
        networkname = (MyTextView) findViewById(R.id.networkname);
        CheckSim1();
    }

    /**
     * SIM1 is set to true just above, so the IMSI branch is always taken. The first five
     * characters of CommonConstant.IMSI are compared with one code to choose the network label
     * text.
     */
    private void CheckSim1() {
        Boolean SIM1;
        SIM1 = true;
        if (SIM1) {
            String IMSI = "";
            IMSI = GetImsi(CommonConstant.IMSI);
            if (IMSI.equalsIgnoreCase("47002")) {
                networkname.setText("My Example Network");
            } else {
                networkname.setText("My Example Network");
            }
        }
    }

    /**
     * Returns the first five characters when the input has at least six; for example, "123456789"
     * gives "12345". Shorter input is returned unchanged.
     */
    public String GetImsi(String imsi) {
        if (imsi.length() >= 6) {
            return imsi.substring(0, 5);
        }
        return imsi;
    }
    /* ------- Languate Selection Function ------- */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(
                NewHomeActivity.this,
                "user_language"));
        // Only an exact, case-insensitive "Bangla" selects the Bangla resources. Every other value
        // takes the English branch. Because the English texts are written explicitly, switching
        // back from Bangla takes effect on the next resume.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            /* ------- Set View Finder Text Selection ------- */
            newFindOurLocation.setText(R.string.newFindOurLocation_bangla);
            new_nearbyLocation.setText(R.string.new_nearbyLocation_bangla);
            newHomeYourLocation.setText(R.string.newHomeYourLocation_bangla);
            /* ------- BottomNavigation Bar Text setUp Selection ------- */
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        } else {
            newFindOurLocation.setText("Find Our Network");
            new_nearbyLocation.setText("Nearby Network");
            newHomeYourLocation.setText("Your Location");
            bottomNavigationView.getMenu().getItem(0).setTitle("Home");
            bottomNavigationView.getMenu().getItem(1).setTitle("Speed Test");
            bottomNavigationView.getMenu().getItem(2).setTitle("Complaint");
            bottomNavigationView.getMenu().getItem(3).setTitle("Tracking");
            bottomNavigationView.getMenu().getItem(4).setTitle("More");
        }
    }
    /* ------- Bottom Navigation Function ------- */
    private void BottomNavigation() {
        /*for Bottom*/
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.buttom_nav_id);
        // action_item1 has no case, so tapping it here starts nothing but still returns true. The
        // other four items each open their screen on top of this activity.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item2:
                                startActivity(new Intent(NewHomeActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(NewHomeActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(NewHomeActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(NewHomeActivity.this, NewMoreActivity.class));
                                break;
                        }
                        return true;
                    }
                });
        // Marks the first item, index 0, as the current section.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    /**
     * Returning false leaves the tapped drawer item unselected. Both handled items only show a
     * short toast, and other ids are ignored.
     */
    void setNavigationView() {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {

                    // This method will trigger on item Click of navigation menu
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.item1:
                                Toast.makeText(NewHomeActivity.this, "", Toast.LENGTH_SHORT).show();
                                break;
                            case R.id.item2:
                                Toast.makeText(NewHomeActivity.this, "", Toast.LENGTH_SHORT).show();
                                break;

                            default:
                                break;
                        }
                        return false;
                    }
                });
    }

    /**
     * Asks the Geocoder for at most one match and returns that address's first line. If there is
     * no match, or getFromLocation throws IOException, the initial empty string is returned.
     */
    private String getAddress(double latitude, double longnitude) {

        String mainadd = "";
        StringBuilder result = new StringBuilder();

        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longnitude, 1);
            // Without this size check, get(0) would throw on an empty result.
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                mainadd = address.getAddressLine(0).toString();
                result.append(address.getLocality()).append("\n");
                result.append(address.getCountryName()).append("\n");
                result.append(addresses.get(0).getLocality()).append("\n");
                result.append(addresses.get(0).getAdminArea()).append("\n");
            }
        } catch (IOException ex) {
            Log.e("tag", ex.getMessage());
        }

        return mainadd.toString();

    }

    /* ------- for Network Details Redirection ------- */
    public void onShowNetwork(View view) {
        // Has the single-View signature used by XML onClick handlers.
        startActivity(new Intent(NewHomeActivity.this,
                TransparentDetailsActivity.class));
        // startActivity only queues the launch; the new activity's onCreate runs after this method
        // returns. So these shared values are already set when the details screen reads them.
        CommonConstant.SelectedNetworkType = "existing4g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (4.5G)";
    }

    /* ------- for close App When user press Back ------- */
    @Override
    public void onBackPressed() {
        // Back brings up the launcher with a HOME intent, finishes this activity, and then
        // System.exit(0) ends the whole process. Other activities are not resumed, and any static
        // state such as CommonConstant values is lost.
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(a);
        finish();
        System.exit(0);
    }
}

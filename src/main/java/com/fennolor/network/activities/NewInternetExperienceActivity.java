/*
 * Internet-experience screen with three tabs (today, yesterday and last three days), each showing
 * its own fragment in one container. init finds the tab bar, shows the today fragment and selects
 * tab 0 before it registers the tab listener, so that first selection does not replace the
 * fragment a second time. onCreate then wires the bottom navigation with the fifth item checked
 * and applies Bangla titles when that language is stored. The options menu opens further screens
 * with CLEAR_TOP, and its logout item blanks the stored credentials before going to the login
 * screen.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennolor.network.R;
import com.fennolor.network.fragments.InternetLast3daysFragment;
import com.fennolor.network.fragments.InternetTodayFragment;
import com.fennolor.network.fragments.InternetYesterdayFragment;
import com.fennolor.network.utils.CommonTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public class NewInternetExperienceActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate, before anything else uses it.
     */
    Context context;
    BottomNavigationView bottomNavigationView;
    private TabLayout tabLayout;
    private ProgressDialog progressDialog;
    private ProgressDialog progress;
    String Selectedlanguage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context=this;
        setContentView(R.layout.activity_internet_experience);
        // Runs right after setContentView, because init needs R.id.fragment_tab and
        // R.id.fragment_container from the inflated layout.
        init();
        /* ----------- Bottom Navigation ----------- */
        bottomNavigationView=(BottomNavigationView)findViewById(R.id.buttom_nav_id);
        // Each item starts its screen on top of this one. Returning true lets the tapped item
        // appear selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId())
                {
                    case R.id.action_item1:
                        startActivity(new Intent(NewInternetExperienceActivity.this,NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewInternetExperienceActivity.this,NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewInternetExperienceActivity.this,DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewInternetExperienceActivity.this,ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewInternetExperienceActivity.this,NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        // Checks the fifth item, index 4, before languageSelection reads bottomNavigationView,
        // which is assigned just above.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        /*--------- Language Select Function ---------*/
        languageSelection();
    }
    /* ------- Languate Selection Function ------- */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(
                NewInternetExperienceActivity.this,
                "user_language"));
        // Only a case-insensitive "Bangla" changes the titles; any other value keeps those from
        // the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            /* ------- BottomNavigation Bar Text setUp Selection ------- */
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item starts its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true so the
        // event stops here. If the target is already in the task, the activities above it are
        // removed and it is brought to the front.
        switch (item.getItemId())
        {
            case R.id.data_test:
                Intent datatest = new Intent(NewInternetExperienceActivity.this, DataTestActivity.class);
                datatest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datatest);
                return true;
            case  R.id.transferdata:
                Intent data_transfer = new Intent(NewInternetExperienceActivity.this, DataTransferActivity.class);
                data_transfer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data_transfer);
                return true;
            case R.id.robistories:
                Intent robi_stories = new Intent(NewInternetExperienceActivity.this, StoriesListActivity.class);
                robi_stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robi_stories);
                return true;
            case R.id.robicare:
                Intent robi_care = new Intent(NewInternetExperienceActivity.this, NewInternetExperienceActivity.class);
                robi_care.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robi_care);
                return true;
            case R.id.myinfo:
                Intent myinfo = new Intent(NewInternetExperienceActivity.this, TransparentPasswordChangeActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(NewInternetExperienceActivity.this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;
            case R.id.networkoutage:
                Intent outage= new Intent(NewInternetExperienceActivity.this, TransparentOutageListActivity.class);
                outage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(outage);
                return true;
            case R.id.notification:
                Intent notification = new Intent(NewInternetExperienceActivity.this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;
            case R.id.feedback:
                Intent feedback = new Intent(NewInternetExperienceActivity.this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;
            case R.id.query:
                Intent querry = new Intent(NewInternetExperienceActivity.this, TransparentQueryActivity.class);
                querry.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(querry);
                return true;
            case R.id.logout:
                // Logout writes an empty string to five stored keys. Two of them,
                // user_mobile_number and user_hidden_password, are the values other screens read
                // to build the Basic Authorization header.
                CommonTask.saveDataIntoPreference(NewInternetExperienceActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NewInternetExperienceActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent login = new Intent(NewInternetExperienceActivity.this, NewLoginActivity.class);
                login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing after starting the login screen means Back from login does not return
                // to this screen.
                finish();
                return true;
            // Unhandled ids fall through to the superclass, which returns false for items it does
            // not handle itself.
            default:
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Selects the requested tab first, then adds the listener, so this selection does not trigger
     * a fragment replacement. Each call adds another listener; init calls it once.
     */
    void handleTabItemClick(int clickTab) {
        TabLayout.Tab tab = tabLayout.getTabAt(clickTab);
        if (tab != null) {
            tab.select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // Each selection creates a new fragment instance, so switching tabs
                        // rebuilds the fragment's state.
                        handleFragment(new InternetTodayFragment());
                        break;

                    case 1:
                        handleFragment(new InternetYesterdayFragment());
                        break;
                    case 2:
                        handleFragment(new InternetLast3daysFragment());
                        break;

                }
            }

            // Unselect and reselect do nothing, so tapping the current tab does not reload its
            // fragment.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void handleFragment(Fragment instance) {
        // replace removes whatever fragment the container holds before adding the new one. commit
        // is carried out asynchronously on the main thread.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, instance)
                .commit();
    }

    private void init() {
        tabLayout = (TabLayout) findViewById(R.id.fragment_tab);
        // Shows the today fragment directly, because the tab listener is not registered yet and
        // would not react to selecting tab 0.
        handleFragment(new InternetTodayFragment());
        handleTabItemClick(0);
    }

    @Override
    protected void onResume() {
        // Adds nothing to the superclass behaviour; the tabs and titles are set only once in
        // onCreate.
        super.onResume();
    }
}

/*
 * Shows three date-ranged message views (today, yesterday, last three days) under a tab bar,
 * loading the matching fragment into one container as the selected tab changes. onCreate inflates
 * the layout and runs init to bind the tabs and load the first fragment. It then wires the bottom
 * navigation bar and relabels it when the stored language preference is Bangla. The bottom bar and
 * the options menu only start other activities; the logout item also blanks stored user
 * preferences and finishes this screen.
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
import com.fennolor.network.fragments.SmsLast3daysFragment;
import com.fennolor.network.fragments.SmsTodayFragment;
import com.fennolor.network.fragments.SmsYesterdayFragment;
import com.fennolor.network.utils.CommonTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public class NewSmsExperienceActivity extends AppCompatActivity {
    Context context;
    String Selectedlanguage;
    /**
     * Assigned in onCreate before languageSelection runs, because that method reads it to retitle
     * the items.
     */
    BottomNavigationView bottomNavigationView;
    private ProgressDialog progressDialog,progress;
    /**
     * Bound in init; handleTabItemClick dereferences it, so init must run before any tab handling.
     */
    private TabLayout tabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_experience);

        context=this;
        // init must come after setContentView, because it looks up the tab layout and the fragment
        // container in the inflated layout.
        init();
        bottomNavigationView=(BottomNavigationView) findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Intent intent;
                // Each branch starts a new activity without finishing this one, so this screen
                // stays in the back stack beneath it; an id with no case starts nothing.
                switch (item.getItemId()) {
                    case R.id.action_item1 :
                        intent= new Intent(NewSmsExperienceActivity.this,NewHomeActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item2:
                        intent= new Intent(NewSmsExperienceActivity.this,NewProblemTypeCategoryActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item3 :
                        intent= new Intent(NewSmsExperienceActivity.this, DataTestActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item4 :
                        intent= new Intent(NewSmsExperienceActivity.this,ProblemTrackingListActivity.class);
                        startActivity(intent);

                        break;
                    case R.id.action_item5 :
                        intent= new Intent(NewSmsExperienceActivity.this, NewMoreActivity.class);
                        startActivity(intent);

                        break;
                }
                // Returning true for every id, matched or not, lets the bar show the tapped item
                // as selected.
                return true;
            }
        });
        // Marks the fifth item (index 4) as current, so the menu must hold at least five items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // Runs after the bar is bound at the findViewById call above, since languageSelection
        // reads bottomNavigationView.
        languageSelection();

    }



    /**
     * Relabels the five bottom bar items by position only when the stored "user_language" value
     * equals "Bangla" in any letter case; any other value leaves the titles from the menu
     * resource. Items 0, 3 and 4 get literal strings while 1 and 2 come from string resources, so
     * the menu must keep this item order.
     */
    private void languageSelection() {

        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewSmsExperienceActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");


        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }


    /**
     * Overrides the activity callback by matching signature; each handled id opens a screen and
     * returns true to consume the event.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.query:
                Intent intent = new Intent(this, TransparentQueryActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
                // activities above it are closed rather than another copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robicare:
                intent = new Intent(this, NewSmsExperienceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // clear the data when user logout
                CommonTask.saveDataIntoPreference(NewSmsExperienceActivity.this, "user_id", "");
                // Each key is overwritten with an empty string rather than removed, so later
                // readers that compare these values, such as the sub-category check in the details
                // screen, see "".
                CommonTask.saveDataIntoPreference(NewSmsExperienceActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                // launch the LoginActivity and clear the previous activity
                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this activity so Back from the login screen does not return here;
                // CLEAR_TOP alone only closes activities above an existing login instance.
                finish();
                return true;

            default:
                // Unhandled ids fall through to the default handling, which returns the superclass
                // result.
                return super.onOptionsItemSelected(item);
        }
    }

    //tab menu start
    void handleTabItemClick(int position){
        // The tab is selected before the listener below is registered, so this only highlights it;
        // init already loaded the fragment for position 0.
        TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(position);
        // The null check covers a position outside the tab count.
        if(tabLayoutTab!=null)
            tabLayoutTab.select();
        // Called once from init; each call adds another listener rather than replacing an earlier
        // one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map 0 to today, 1 to yesterday and 2 to the last three days; a fresh
                // fragment instance is created on every selection, and any other position does
                // nothing.
                switch (tab.getPosition()){
                    case 0:
                        handleFragment(new SmsTodayFragment());
                        break;
                    case 1:
                        handleFragment(new SmsYesterdayFragment());
                        break;
                    case 2:
                        handleFragment(new SmsLast3daysFragment());
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            // Reselecting the current tab does nothing, so its fragment is not rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void handleFragment(Fragment fragment){
        // replace drops whatever fragment sits in the container; the transaction is not added to
        // the back stack, so Back leaves the activity instead of returning to the previous tab,
        // and commit schedules it rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();
    }

    private void init(){
        tabLayout=findViewById(R.id.fragment_tab);
        // Loads the first fragment directly because the tab selection in handleTabItemClick
        // happens before its listener exists.
        handleFragment(new SmsTodayFragment());
        handleTabItemClick(0);
    }
}

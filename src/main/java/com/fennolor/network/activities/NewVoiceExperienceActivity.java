/*
 * Shows a voice-experience screen whose three tabs swap fragments in one container, along with a
 * bottom navigation bar and an options menu that open other screens. onCreate sets the layout,
 * then init looks up the tab bar, places the today fragment and preselects tab 0 before the tab
 * listener is attached, so later tab clicks replace the fragment by position. The bottom bar's
 * fifth item is marked checked. When the stored language preference is Bangla, languageSelection
 * rewrites all five item titles. The logout menu entry blanks stored user preferences and opens
 * the login screen.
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
import com.fennolor.network.fragments.VoiceLast3daysFragment;
import com.fennolor.network.fragments.VoiceTodayFragment;
import com.fennolor.network.fragments.VoiceYesterdayFragment;
import com.fennolor.network.utils.CommonTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public class NewVoiceExperienceActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private ProgressDialog progress;
    BottomNavigationView bottomNavigationView;
    /**
     * Holds the last value read from the user_language preference; set only in languageSelection.
     */
    String Selectedlanguage;
    private TabLayout tabLayout;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_experience);
        context = this;
        // init must run after setContentView, since it looks up the tab bar in the inflated layout
        // and commits the first fragment into fragment_container.
        init();
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Each entry starts a new screen on top of this one without finishing it;
                // returning true lets the bar show the tapped item as selected.
                switch (item.getItemId()){
                    case R.id.action_item1:
                        startActivity(new Intent(NewVoiceExperienceActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewVoiceExperienceActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:

                        startActivity(new Intent(NewVoiceExperienceActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewVoiceExperienceActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewVoiceExperienceActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        Menu menu=bottomNavigationView.getMenu();
        // Index 4 is the fifth entry, the one that opens NewMoreActivity, so the bar opens with
        // that entry highlighted; the menu must hold at least five items or getItem throws.
        menu.getItem(4).setChecked(true);

        // Called after the listener and checked state are set; it only changes titles, never
        // behaviour.
        languageSelection();
    }

    private void languageSelection() {
        // If the stored value is null, String.valueOf yields the text "null", so the comparison
        // below fails instead of throwing.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewVoiceExperienceActivity.this, "user_language"));
        // Case is ignored, so "bangla" also matches; any other value keeps the titles from the
        // menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")){

            // Items 0, 3 and 4 get literal escaped strings, while items 1 and 2 take string
            // resources; the index order must match the menu layout.
            bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
            bottomNavigationView.getMenu().getItem(4).setTitle("\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");

        }
    }
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflates the shared main menu, whose item ids are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each case starts its target with FLAG_ACTIVITY_CLEAR_TOP, so if that screen is
            // already in the task, the activities above it are closed instead of a second copy
            // being stacked on top.
            case R.id.data_test:
                Intent intentData= new Intent(this, DataTestActivity.class);
                intentData.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentData);
                return true;
            case R.id.networkinfo:
                Intent intentNetWorkInfo= new Intent(this, NetworkInfoActivity.class);
                intentNetWorkInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetWorkInfo);
                return true;
            case R.id.myinfo:
                Intent intentInfo= new Intent(this, TransparentPasswordChangeActivity.class);
                intentInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentInfo);
                return true;
            case R.id.notification:
                Intent intentNotification= new Intent(this, NotificationListActivity.class);
                intentNotification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNotification);
                return true;
            case R.id.transferdata:
                Intent intent= new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                Intent intentNetworkInfo= new Intent(this, TransparentOutageListActivity.class);
                intentNetworkInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNetworkInfo);
                return true;
            case R.id.robistories:
                Intent intentCare= new Intent(this, StoriesListActivity.class);
                intentCare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentCare);
                return true;
            case R.id.robicare:
                // This entry targets this same class, so choosing it reopens the current screen
                // with the activities above it cleared.
                Intent intentNewVoice= new Intent(this, NewVoiceExperienceActivity.class);
                intentNewVoice.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentNewVoice);
                return true;
            case R.id.feedback:
                Intent intentFeedback= new Intent(this, TransparentFeddbackActivity.class);
                intentFeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentFeedback);
                return true;
            case R.id.query:
                Intent intentQuery= new Intent(this, TransparentQueryActivity.class);
                intentQuery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentQuery);
                return true;
            case R.id.logout:
                // Logout overwrites the stored id, both mobile values, the hidden password and the
                // sub-category id with empty strings, then opens login and finishes this screen so
                // Back does not return to it.
                CommonTask.saveDataIntoPreference(NewVoiceExperienceActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NewVoiceExperienceActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent in= new Intent(NewVoiceExperienceActivity.this, NewLoginActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                Toast.makeText(getApplicationContext(),"Logged Out Successfully",Toast.LENGTH_LONG).show();
                finish();
                return true;
            default:
                // Ids not listed go to the framework's default handling.
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Selects the tab at index and only then registers the listener, so this selection does not
     * swap the fragment itself, which is why init places the today fragment first. Each call adds
     * one more listener, so a second call would make each tab click replace the fragment once per
     * listener.
     */
    void handleTabItemClick( int index) {
        TabLayout.Tab tabAt = tabLayout.getTabAt(index);

        if (tabAt != null) {
            tabAt.select();
        }

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Positions 0, 1 and 2 map to VoiceTodayFragment, VoiceYesterdayFragment
                        // and VoiceLast3daysFragment, each built fresh on every click; any other
                        // position is ignored.
                        switch (tab.getPosition()) {

                            case 0:
                                handleFragment(new VoiceTodayFragment());
                                break;
                            case 1:
                                handleFragment(new VoiceYesterdayFragment());
                                break;
                            case 2:
                                handleFragment(new VoiceLast3daysFragment());
                                break;
                        }
                    }

                    // Unselect and reselect need no action, so tapping the current tab keeps its
                    // fragment.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );
    }

    private void handleFragment(Fragment fragment) {
        // replace removes whatever fragment is in fragment_container before adding the new one;
        // nothing is added to the back stack, so Back leaves the activity rather than returning to
        // the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }


    private void init(){
        // tabLayout must be assigned before handleTabItemClick reads it.
        tabLayout = findViewById(R.id.fragment_tab);
        handleFragment(new VoiceTodayFragment());
        handleTabItemClick(0);
    }
}

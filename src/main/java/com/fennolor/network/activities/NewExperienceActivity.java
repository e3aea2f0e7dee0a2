/*
 * Runs the experience screen, where four click handlers open the voice, SMS, internet and coverage
 * screens, and wires up the shared bottom bar and overflow menu. onCreate inflates the layout,
 * attaches the bottom-bar listener, marks the tab at index 4 as checked and applies Bangla tab
 * titles when the stored language asks for them. Each time the options menu is prepared,
 * onPrepareOptionsMenu rereads the language and user category from preferences, copies them into
 * static CommonConstant fields, hides entries for category 4 and retitles both menus. onResume
 * invalidates the menu so that this pass runs again whenever the screen comes back to the front.
 */
package com.fennolor.network.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NewExperienceActivity extends AppCompatActivity  {

    public DrawerLayout drawer;

    private RuntimePermissionHandler handler;

    Context context;
    /**
     * Assigned in onCreate before anything reads it; languageSelection and onPrepareOptionsMenu
     * both dereference it.
     */
    BottomNavigationView bottomNavigationView;

    String Selectedlanguage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();

        setContentView(R.layout.activity_experience);

        context=this;


        // This must be assigned before languageSelection() runs at the end of onCreate, because
        // that method retitles this view's menu items.
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Each tab starts its screen with a plain Intent and no flags, unlike the overflow
        // entries, which use FLAG_ACTIVITY_CLEAR_TOP. Returning true lets the bar show the tapped
        // item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewExperienceActivity.this,NewHomeActivity.class));

                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewExperienceActivity.this,NewProblemTypeCategoryActivity.class));

                        break;
                    case R.id.action_item3:

                        startActivity(new Intent(NewExperienceActivity.this,DataTestActivity.class));

                        break;
                    case R.id.action_item4:

                        startActivity(new Intent(NewExperienceActivity.this,ProblemTrackingListActivity.class));

                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewExperienceActivity.this,NewMoreActivity.class));

                        break;

                }
                return true;
            }
        });
        // Highlights the fifth tab, index 4, as this screen's place in the bar; the choice depends
        // on the menu's item order, not on an id.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

        languageSelection();

    }

    /**
     * When the stored language is Bangla, retitles all five tabs by position, using a mix of
     * literal strings and string resources. For any other value, the titles from the menu resource
     * stay.
     */
    private void languageSelection()
    {
        // String.valueOf turns a null preference result into the text "null", so the comparison
        // below cannot throw and simply falls to the non-Bangla path.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewExperienceActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla"))
        {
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
        // Forces onPrepareOptionsMenu to run again, so visibility and titles follow preference
        // values that may have changed while another screen was in front.
        invalidateOptionsMenu();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the overflow entries that onPrepareOptionsMenu later hides or retitles;
        // returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;

        // Each known id starts its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true to consume
        // the event. If that Activity is already in the task, the flag closes the ones above it
        // instead of adding a copy. Ids with no case here, such as the settings entry, go to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.transferdata:

                intent = new Intent(NewExperienceActivity.this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.networkinfo:

                intent = new Intent(NewExperienceActivity.this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robicare:

                intent = new Intent(NewExperienceActivity.this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robistories:

                intent = new Intent(NewExperienceActivity.this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.data_test:

                intent = new Intent(NewExperienceActivity.this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.logout:

                // Logout writes empty strings over the four stored identity keys rather than
                // removing them. Code that reads them afterwards, such as the Basic-auth header
                // built in the call list screen, then gets empty text.
                CommonTask.saveDataIntoPreference(NewExperienceActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(NewExperienceActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");

                intent = new Intent(NewExperienceActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                Toast.makeText(getApplicationContext(),"Logged Out Successfully", Toast.LENGTH_LONG).show();

                // finish() closes this screen so that it is not left underneath the login screen.
                finish();

                return true;

            case R.id.networkoutage:

                intent = new Intent(NewExperienceActivity.this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.notification:

                intent = new Intent(NewExperienceActivity.this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.myinfo:

                intent = new Intent(NewExperienceActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;


            case R.id.query:

                intent = new Intent(NewExperienceActivity.this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.feedback:

                intent = new Intent(NewExperienceActivity.this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;


        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // On API level 11 and below, the whole pass is skipped and the menu keeps its inflated
        // titles and visibility.
        if(Build.VERSION.SDK_INT > 11){

            // Both values are written to static fields in CommonConstant, so this refresh also
            // changes what any other code reading those fields sees.
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewExperienceActivity.this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(NewExperienceActivity.this, "user_category_id"));
            // Category "4" hides the notification and query entries; for any other category,
            // nothing here changes their visibility.
            if(CommonConstant.USer_Type.equalsIgnoreCase("4"))
            {
                menu.findItem(R.id.notification).setVisible(false);

                menu.findItem(R.id.query).setVisible(false);

            }


            // The Bangla branch retitles the overflow entries and the Home, Complaint and Tracking
            // bottom tabs (positions 0, 2 and 3). The English branch resets only some entries, and
            // the rest keep their resource titles.
            if(CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla"))
            {

                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);

                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            }
            else
            {
                // Besides these four overflow titles, only tabs 0, 2 and 3 are reset to English.
                // Tabs 1 and 4 keep whatever title languageSelection gave them in onCreate.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");

                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(2).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(3).setTitle("Tracking");
            }
        }
        // Returning the superclass result lets the framework decide whether the prepared menu is
        // displayed.
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Public and taking a single View, which is the form an android:onClick layout attribute
     * needs. Each of these four handlers opens one experience screen with FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void OnVoiceClick(View view)
    {
        Intent intent;
        intent = new Intent(NewExperienceActivity.this, NewVoiceExperienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void OnSmsClick(View view)
    {
        Intent intent;
        intent = new Intent(NewExperienceActivity.this, NewSmsExperienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void OnInternetClick(View view)
    {
        Intent intent;
        intent = new Intent(NewExperienceActivity.this, NewInternetExperienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void OnCoverageClick(View view)
    {
        Intent intent;
        intent = new Intent(NewExperienceActivity.this, NewCoverageExperienceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

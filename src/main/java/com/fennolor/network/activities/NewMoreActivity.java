/*
 * Runs a "More" screen that shows the signed-in mobile number, switches labels between Bangla and
 * English, shows or hides feature cards by the stored user category and corporate flag, and opens
 * a separate activity for each card. onCreate binds the views, builds the bottom navigation and
 * reads the category id once. onResume then applies the stored language and the card visibility
 * each time the screen returns to the front. Preferences read and written through CommonTask are
 * the state these methods share: the language buttons and logout write them, and onResume and
 * languageSelection read them.
 */
package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds view references and preference values as fields so that onCreate, onResume and the click
 * handlers all work on the same objects.
 */
public class NewMoreActivity extends AppCompatActivity {
    /**
     * mobileno shows the stored number; more_Nitimala is one of the relabelled text items.
     */
    TextView mobileno, more_Nitimala;
    CardView crddoorsStep;
    /**
     * Text items whose labels languageSelection rewrites for the chosen language.
     */
    TextView more_notification, more_transfer_data, more_net_info, more_robi_care,
            more_net_data_query, more_about_us, more_logout, more_speedtest, more_browsingtest, more_doorsStep;
    String Selectedlanguage;
    /**
     * btnbangla and btnenglish only get their backgrounds swapped here to mark the active
     * language; txtlanguageSelection is the caption above them.
     */
    TextView btnbangla, btnenglish, txtlanguageSelection;
    BottomNavigationView bottomNavigationView;
    /**
     * Text form of user_category_id, compared with literal ids in onResume; the default "0"
     * matches none of them, so every role-gated card would be hidden.
     */
    String loginId = "0";
    /**
     * Role-gated cards whose visibility onResume sets; each group is shown or hidden together.
     */
    CardView crdpreventive, crdpreventiveLIST, crdcorporate, crdcorporatenamelocation, crdpreventivependinglist, portableLIST, crdportablegenerator, crdpsdatacollection, crdhealthstaus, crdhealthstauslist, crdactiveoffline, crdpassibeoffline;
    CardView crddatacollection, crddatasharing, crdinsight;
    /**
     * Last read value of the is_corporate preference, refreshed on every onResume.
     */
    String isCorporatetxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_new_more);
        mobileno = findViewById(R.id.mobileno);
        // The stored number is shown with a "+88" prefix added in front of it.
        mobileno.setText("+88" + CommonTask.getDataFromPreference(this, "user_mobile_number"));

        // Creating bottomNavigationView here is required before languageSelection runs in
        // onResume, since that method sets the menu item titles.
        BottomNavigation();
        init();
        // The category is read only here, so a change to user_category_id while this activity
        // lives is not seen until it is created again.
        loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
    }

    /**
     * Binds every card and label that onResume, languageSelection and the click handlers use; a
     * missing id in the layout would leave a null field and crash later when setVisibility or
     * setText is called.
     */
    private void init() {

        crddatasharing = findViewById(R.id.crddatasharing);
        crdpassibeoffline = findViewById(R.id.crdpassibeoffline);
        crdactiveoffline = findViewById(R.id.crdactiveoffline);
        crdhealthstaus = findViewById(R.id.crdhealthstaus);
        crdhealthstauslist = findViewById(R.id.crdhealthstauslist);
        crdpsdatacollection = findViewById(R.id.crdpsdatacollection);
        crdcorporatenamelocation = findViewById(R.id.crdcorporatenamelocation);
        crdpreventivependinglist = findViewById(R.id.crdpreventivependinglist);
        portableLIST = findViewById(R.id.portableLIST);
        crdportablegenerator = findViewById(R.id.crdportablegenerator);
        crdpreventive = findViewById(R.id.crdpreventive);
        crddatacollection = findViewById(R.id.crddatacollection);
        crdpreventiveLIST = findViewById(R.id.crdpreventiveLIST);
        crdcorporate = findViewById(R.id.crdcorporate);
        more_Nitimala = findViewById(R.id.more_Nitimala);
        more_browsingtest = findViewById(R.id.more_browsingtest);
        more_speedtest = findViewById(R.id.more_speedtest);
        more_notification = findViewById(R.id.more_notification);
        more_transfer_data = findViewById(R.id.more_transfer_data);
        more_net_info = findViewById(R.id.more_net_info);
        more_robi_care = findViewById(R.id.more_robi_care);
        more_net_data_query = findViewById(R.id.more_net_data_query);
        more_about_us = findViewById(R.id.more_about_us);
        more_logout = findViewById(R.id.more_logout);
        btnenglish = findViewById(R.id.english);
        btnbangla = findViewById(R.id.bangla);
        more_doorsStep = findViewById(R.id.more_doorsStep);
        txtlanguageSelection = findViewById(R.id.txtlanguageSelection);
        crddoorsStep = findViewById(R.id.crddoorsStep);
        crdinsight = findViewById(R.id.crdinsight);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplied on every resume so a language picked on another screen is shown on return.
        languageSelection();
        // Cards are shown or hidden depending on the user's category id
        if (loginId.equalsIgnoreCase("20")) {
            crddoorsStep.setVisibility(View.VISIBLE);
        } else {
            crddoorsStep.setVisibility(View.GONE);
        }

        // Both "2" and "19" enable the insight card.
        if (loginId.equalsIgnoreCase("2") || loginId.equalsIgnoreCase("19")) {
            crdinsight.setVisibility(View.VISIBLE);
        } else {
            crdinsight.setVisibility(View.GONE);
        }

        // String.valueOf turns a null preference result into the text "null", which fails the
        // "true" test below, so both corporate cards are hidden. The match ignores case, so "TRUE"
        // also counts.
        isCorporatetxt = String.valueOf(CommonTask.getDataFromPreference(this, "is_corporate"));
        if (isCorporatetxt.equalsIgnoreCase("true")) {

            crdcorporatenamelocation.setVisibility(View.VISIBLE);
            crdcorporate.setVisibility(View.VISIBLE);
        } else {

            crdcorporatenamelocation.setVisibility(View.GONE);
            crdcorporate.setVisibility(View.GONE);
        }

        // Categories "2" and "21" get all ten preventive, generator, data-collection and offline
        // cards; any other id hides all ten.
        if (loginId.equalsIgnoreCase("2") || loginId.equalsIgnoreCase("21")) {
            crdpreventive.setVisibility(View.VISIBLE);
            crddatasharing.setVisibility(View.VISIBLE);
            crdpreventiveLIST.setVisibility(View.VISIBLE);
            portableLIST.setVisibility(View.VISIBLE);
            crdportablegenerator.setVisibility(View.VISIBLE);
            crddatacollection.setVisibility(View.VISIBLE);
            crdpreventivependinglist.setVisibility(View.VISIBLE);
            crdpsdatacollection.setVisibility(View.VISIBLE);
            crdpassibeoffline.setVisibility(View.VISIBLE);
            crdactiveoffline.setVisibility(View.VISIBLE);

        } else {
            crdpreventive.setVisibility(View.GONE);
            crddatasharing.setVisibility(View.GONE);
            crdpreventiveLIST.setVisibility(View.GONE);
            portableLIST.setVisibility(View.GONE);
            crdportablegenerator.setVisibility(View.GONE);
            crddatacollection.setVisibility(View.GONE);
            crdpreventivependinglist.setVisibility(View.GONE);
            crdpsdatacollection.setVisibility(View.GONE);
            crdpassibeoffline.setVisibility(View.GONE);
            crdactiveoffline.setVisibility(View.GONE);
        }
        // Categories "2" and "12" see both health cards.
        if (loginId.equalsIgnoreCase("2") || loginId.equalsIgnoreCase("12")) {

            crdhealthstaus.setVisibility(View.VISIBLE);
            crdhealthstauslist.setVisibility(View.VISIBLE);
        } else {

            crdhealthstaus.setVisibility(View.GONE);
            crdhealthstauslist.setVisibility(View.GONE);
        }

    }

    /**
     * Reads user_language and rewrites the labels, the button highlights and the five bottom menu
     * titles. Only "Bangla" and "English" (case ignored) are handled; any other value, including
     * an unset one, leaves whatever text the views already have.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // The Bangla button gets the active background and the English button the inactive
            // one, so only one looks selected.
            btnbangla.setBackgroundResource(R.drawable.language_btn_bg);
            btnenglish.setBackgroundResource(R.drawable.language_btn_right_inactive);
            // Bangla labels are set partly from literals, some written as Unicode escapes, and
            // partly from string resources; the literals do not follow the device locale.
            more_notification.setText("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
            more_transfer_data.setText("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
            more_net_info.setText("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
            more_browsingtest.setText("ব্রাউজিং পরীক্ষা");
            more_robi_care.setText("\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 ");
            more_net_data_query.setText("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
            more_about_us.setText("\u09ae\u09be\u0987 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 ");
            more_speedtest.setText(R.string.more_speed_bangla);
            more_logout.setText("লগ আউট");
            more_doorsStep.setText(R.string.more_dors_bangla);
            more_Nitimala.setText(R.string.more_tres_bangla);
            txtlanguageSelection.setText("ভাষা");
            // Titles are set by position, so indices 0 to 4 must follow the menu's item order, and
            // the menu needs at least five items or getItem throws.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        } else if (Selectedlanguage.equalsIgnoreCase("English")) {
            btnbangla.setBackgroundResource(R.drawable.language_btn_bg_inactive);
            btnenglish.setBackgroundResource(R.drawable.language_btn_right);
            more_notification.setText(R.string.more_notification);
            more_transfer_data.setText(R.string.more_transfer_data);
            more_net_info.setText(R.string.more_net_info);
            more_robi_care.setText(R.string.more_robi_care);
            more_net_data_query.setText(R.string.more_net_data_query);
            more_about_us.setText(R.string.more_about_us);
            more_speedtest.setText(R.string.more_speed);
            more_browsingtest.setText(R.string.more_browsing);
            more_logout.setText(R.string.more_logout);
            // Unlike most labels in this branch, this one and the menu titles are fixed literals,
            // not string resources.
            more_doorsStep.setText("Doorstep Service");
            more_Nitimala.setText(R.string.more_tres);
            txtlanguageSelection.setText("Language");
            bottomNavigationView.getMenu().getItem(0).setTitle("Home");
            bottomNavigationView.getMenu().getItem(1).setTitle("Speed Test");
            bottomNavigationView.getMenu().getItem(2).setTitle("Complaint");
            bottomNavigationView.getMenu().getItem(3).setTitle("Tracking");
            bottomNavigationView.getMenu().getItem(4).setTitle("More");
        }

    }

    /**
     * Finds the bottom navigation, installs its item listener and marks this screen's tab as
     * checked.
     */
    private void BottomNavigation() {
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Each handled id starts a new activity without flags and leaves this one on the
                // back stack.
                switch (menuItem.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewMoreActivity.this, NewHomeActivity.class));

                        break;

                    case R.id.action_item2:
                        startActivity(new Intent(NewMoreActivity.this, NewProblemTypeCategoryActivity.class));
                        break;


                    case R.id.action_item3:
                        // Same target as the OnBrowsingTest card handler.
                        startActivity(new Intent(NewMoreActivity.this, DataTestActivity.class));
                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(NewMoreActivity.this, ProblemTrackingListActivity.class));
                        break;

                }
                // Returning true for every item, including ids with no case above, lets the tapped
                // item show as selected even when nothing is started.
                return true;
            }
        });
        // This screen is the last tab ("More")
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
    }

    /**
     * This and the handlers below share one pattern and have the public void (View) form that the
     * android:onClick layout attribute requires. Each builds an explicit Intent for one activity
     * and starts it.
     */
    public void onNotificationClick(View view) {
        Intent activityChangeIntent = new Intent(this, NotificationListActivity.class);
        // setFlags replaces any flags on the Intent. With FLAG_ACTIVITY_CLEAR_TOP, if the target
        // is already in the task, the activities above it are closed and that instance is brought
        // to the front.
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onTransferDataClick(View view) {
        Intent activityChangeIntent = new Intent(this, DataTransferActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onNetworkInfoClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewNetworkInfoActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onRobiCareClick(View view) {
        Intent activityChangeIntent = new Intent(this, CareActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onNetworkDataQueryClick(View view) {
        Intent activityChangeIntent = new Intent(this, TransparentQueryActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void OnAboutUsClick(View view) {
        Intent activityChangeIntent = new Intent(this, StoriesListActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onSpeedTestResult(View view) {
        Intent activityChangeIntent = new Intent(this, NewActivitySpeedTestResult.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    /**
     * Opens the same activity as the action_item3 bottom menu entry.
     */
    public void OnBrowsingTest(View view) {
        Intent activityChangeIntent = new Intent(this, DataTestActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    /**
     * Logs out by writing empty strings to five keys. Other keys such as user_category_id,
     * is_corporate and user_language keep their values.
     */
    public void onLogOutClick(View view) {

        CommonTask.saveDataIntoPreference(NewMoreActivity.this, "user_id", "");
        CommonTask.saveDataIntoPreference(NewMoreActivity.this, "user_mobile", "");
        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
        // Sends the user to the registration screen once the stored identity has been emptied.
        Intent activityChangeIntent = new Intent(this, NewRegistrationActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
        // The Toast uses the application context, so it still shows after finish() closes this
        // activity.
        Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
        // Finishing removes this screen, so Back from registration does not return to it.
        finish();
    }

    /**
     * Persists the choice first, because languageSelection reads it back from preferences, not
     * from the click.
     */
    public void OnBanglaselection(View view) {
        CommonTask.saveDataIntoPreference(NewMoreActivity.this, "user_language", "Bangla");
        languageSelection();

    }

    /**
     * Same as OnBanglaselection, storing "English" before reapplying the labels.
     */
    public void OnEnglishselection(View view) {
        CommonTask.saveDataIntoPreference(NewMoreActivity.this, "user_language", "English");
        languageSelection();
    }

    public void termsofuse(View view) {

        // Started without flags, so each tap adds a new instance on top of this one.
        startActivity(new Intent(NewMoreActivity.this, TermsOfUseActivity.class));
    }

    public void onDoorsStepClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewDoosrStepServiceActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onInsightClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewInsightCollectionActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onExpClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewExperienceActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onCorporateClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewCorporateComplaintActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onCorporateNameClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewCorporateComplaintCompanyNameActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onPreventiveClick(View view) {
        Intent activityChangeIntent = new Intent(this, PreventiveMaintenenceActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onPreventivelistClick(View view) {
        Intent activityChangeIntent = new Intent(this, PreventiveMaintenenceDetailsActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onDataCollectClick(View view) {

        // Like termsofuse, this start has no flags and stacks a new instance on each tap.
        startActivity(new Intent(NewMoreActivity.this, NewPMSetDataCollectionActivity.class));

    }

    public void onAreaInfoClick(View view) {
        Intent activityChangeIntent = new Intent(this, DistrictTransparentDetailsActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onPortableGeneratorClick(View view) {
        Intent activityChangeIntent = new Intent(this, PortableGeneratorActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onPortableGeneratorListClick(View view) {
        Intent activityChangeIntent = new Intent(this, PortableGeneratorDetailsActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onPreventivelistPendingClick(View view) {
        Intent activityChangeIntent = new Intent(this, PreventiveMaintenencePendingListActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    /**
     * Opens the passive-set data collection screen; its card is among those onResume shows only
     * for categories "2" and "21".
     */
    public void onpsDataCollectClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewPMPassaiveSetDataCollectionActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onHealthClick(View view) {
        Intent activityChangeIntent = new Intent(this, HealthSurveyActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onHealthStatusClick(View view) {
        Intent activityChangeIntent = new Intent(this, HealthSurveyListActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    /**
     * The active and passive offline list handlers below open PMActivrListActivity and
     * PMPassiveListActivity; both cards share the "2" or "21" rule.
     */
    public void onDataActiveofflineCollectClick(View view) {
        Intent activityChangeIntent = new Intent(this, PMActivrListActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onDataPassiveofflineCollectClick(View view) {
        Intent activityChangeIntent = new Intent(this, PMPassiveListActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    public void onDataSharingClick(View view) {
        Intent activityChangeIntent = new Intent(this, DataSHaringActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }

    /**
     * Follows the shared FLAG_ACTIVITY_CLEAR_TOP pattern; onResume does not toggle any view tied
     * to it.
     */
    public void onnetworksurveyClick(View view) {
        Intent activityChangeIntent = new Intent(this, NewNetworkSurveyActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(activityChangeIntent);
    }
}

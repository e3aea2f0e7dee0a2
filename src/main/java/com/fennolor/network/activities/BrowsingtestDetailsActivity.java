/*
 * Shows how long five sites took to load, each as milliseconds plus a rating, and hosts the app's
 * bottom navigation and overflow menu. onCreate reads the times from the launching Intent's
 * extras, fills two TextViews per site, wires the bottom bar, and then applies Bangla titles if
 * the saved language preference asks for them. A separate chain of methods can take the
 * measurements itself. Loadinstagram starts it, and each WebViewClient's onPageFinished stores the
 * elapsed time in a field and calls the next site's loader, until the Skype step marks the test
 * complete. onResume invalidates the options menu, so onPrepareOptionsMenu reapplies the language
 * and user-type rules from preferences each time the screen comes back.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Activity whose layout pairs two TextViews per site: the *Loadtime view shows the number with an
 * "ms" suffix, and the *Loadtimev view shows the rating in parentheses.
 */
public class BrowsingtestDetailsActivity extends AppCompatActivity {
    /**
     * Used only by the first, Instagram, step of the timing chain; the four later steps all reuse
     * mfacebookwebview.
     */
    private WebView mWebView;
    Button buttonSubmit;
    TextView txttesting, ready;
    Boolean Is4ng, Is3ng, Is2ng;
    public DrawerLayout drawer;
    BottomNavigationView bottomNavigationView;
    private GoogleMap googleMap;
    private MapView mapView;
    GPSUtil gpsUtil;
    Double accuracy = 0.0;
    Context context;
    String CellTypeID = "";
    String Selectedlanguage;
    /**
     * Elapsed milliseconds for each site, computed by the matching WebViewClient's onPageFinished
     * as finish time minus start time. onCreate does not display these fields; it uses the Intent
     * extras instead.
     */
    long elapsedInstagramm;
    long elapsedTimeFacebook;
    /**
     * Shared by the Facebook, Twitter, WhatsApp and Skype steps, which load one after another into
     * this single view.
     */
    private WebView mfacebookwebview;
    TextView facebookLoadtime,whatsappLoadtime,twitterLoadtime,skypeLoadtime,instagramLoadtime;
    long elapsedTwitter;
    long elapsedWhatsApp;
    long elapsedSkype;
    TextView facebookLoadtimev,whatsappLoadtimev,twitterLoadtimev,skypeLoadtimev,instagramLoadtimev;

    RecyclerView recyclerView;

    private GoogleApiClient googleApiClient;


    private ProgressDialog progressDiaglo;
    TextView starttext;
    TextView tooltext;
    private CheckBox cbExistingTowers;
    private CheckBox cbforceshut;

    private CheckBox cbTowersUpgrading;
    private CheckBox cbTowersneeded;

    RadioGroup shareRadioGroup;


    //root
    private CellBasicInfoRoot root;
    private RuntimePermissionHandler handler;
    private ProgressDialog progress;
    private JsonObjectRequest request;
    private String ExistingTowers = "";

    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String inBedMenuTitle = "Set to 'In bed'";
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are null when the activity is started without any, which is why the whole rating
        // block below is guarded.
        Bundle extras = getIntent().getExtras();

        setContentView(R.layout.activity_browsing_test_details);



        context = this;
        instagramLoadtime = (TextView) findViewById(R.id.instagramLoadtime);
        facebookLoadtime = (TextView) findViewById(R.id.facebookLoadtime);
        whatsappLoadtime = (TextView) findViewById(R.id.whatsappLoadtime);
        skypeLoadtime = (TextView) findViewById(R.id.skypeLoadtime);
        twitterLoadtime = (TextView) findViewById(R.id.twitterLoadtime);

        instagramLoadtimev = (TextView) findViewById(R.id.instagramLoadtimev);
        facebookLoadtimev = (TextView) findViewById(R.id.facebookLoadtimev);
        whatsappLoadtimev = (TextView) findViewById(R.id.whatsappLoadtimev);
        twitterLoadtimev = (TextView) findViewById(R.id.twitterLoadtimev);
        skypeLoadtimev = (TextView) findViewById(R.id.skypeLoadtimev);

        // Show the measured load times with a rating
        if (extras != null) {
            // Only the Facebook key gates the block. The other four times are read with getLong,
            // which yields 0 for a missing key, so an absent Instagram time would show "0ms" and
            // "(Very Good)".
            if (extras.containsKey("fb_load_time")) {
                long facebook = extras.getLong("fb_load_time");

                // Each site uses the same scale in milliseconds: up to 3000 is Very Good, 3001 to
                // 3999 is Good, 4000 to 8000 is Moderate and above 8000 is Poor. For example, 3500
                // shows "3500ms" and "(Good)".
                if ((facebook) < 3001){
                    facebookLoadtime.setText(String.valueOf(facebook) + "ms");
                    facebookLoadtimev.setText("("+"Very Good"+")");
                }
                // The four conditions are disjoint and together cover every long value, so exactly
                // one pair of setText calls runs for each site; a negative value falls into the
                // first branch.
                if ((facebook) > 3000 && (facebook) < 4000 ){
                    facebookLoadtime.setText(String.valueOf(facebook) + "ms");
                    facebookLoadtimev.setText("("+"Good"+")");
                }

                // The edges are exact: 3999 is Good, 4000 is Moderate, 8000 is still Moderate, and
                // 8001 becomes Poor.
                if ((facebook) >= 4000 && (facebook) <= 8000){
                    facebookLoadtime.setText(String.valueOf(facebook) + "ms");
                    facebookLoadtimev.setText("("+"Moderate"+")");
                }
                if ((facebook) > 8000){
                    facebookLoadtime.setText(String.valueOf(facebook) + "ms");
                    facebookLoadtimev.setText("("+"Poor"+")");
                }


                // Same scale as Facebook; for example, 9000 fails the first three tests and shows
                // "9000ms" and "(Poor)".
                long instagaram = extras.getLong("instagram_load_time");
                if ((instagaram) < 3001){
                    instagramLoadtime.setText(String.valueOf(instagaram) + "ms");
                    instagramLoadtimev.setText("("+"Very Good"+")");
                }
                if ((instagaram) > 3000 && (instagaram) < 4000 ){
                    instagramLoadtime.setText(String.valueOf(instagaram) + "ms");
                    instagramLoadtimev.setText("("+"Good"+")");
                }

                if ((instagaram) >= 4000 && (instagaram) <= 8000){
                    instagramLoadtime.setText(String.valueOf(instagaram) + "ms");
                    instagramLoadtimev.setText("("+"Moderate"+")");
                }
                if ((instagaram) > 8000){
                    instagramLoadtime.setText(String.valueOf(instagaram) + "ms");
                    instagramLoadtimev.setText("("+"Poor"+")");
                }


                // For example, a Skype time of 2500 is below 3001, so it shows "2500ms" and "(Very
                // Good)".
                long skype = extras.getLong("skype_load_time");
                if ((skype) < 3001){
                    skypeLoadtime.setText(String.valueOf(skype) + "ms");
                    skypeLoadtimev.setText("("+"Very Good"+")");
                }
                if ((skype) > 3000 && (skype) < 4000 ){
                    skypeLoadtime.setText(String.valueOf(skype) + "ms");
                    skypeLoadtimev.setText("("+"Good"+")");
                }

                if ((skype) >= 4000 && (skype) <= 8000){
                    skypeLoadtime.setText(String.valueOf(skype) + "ms");
                    skypeLoadtimev.setText("("+"Moderate"+")");
                }
                if ((skype) > 8000){
                    skypeLoadtime.setText(String.valueOf(skype) + "ms");
                    skypeLoadtimev.setText("("+"Poor"+")");
                }

                // For example, 4000 fails the Good test, which needs less than 4000, and matches
                // Moderate instead.
                long whatsApp = extras.getLong("whatsapp_load_time");
                if ((whatsApp) < 3001){
                    whatsappLoadtime.setText(String.valueOf(whatsApp) + "ms");
                    whatsappLoadtimev.setText("("+"Very Good"+")");
                }
                if ((whatsApp) > 3000 && (whatsApp) < 4000 ){
                    whatsappLoadtime.setText(String.valueOf(whatsApp) + "ms");
                    whatsappLoadtimev.setText("("+"Good"+")");
                }

                if ((whatsApp) >= 4000 && (whatsApp) <= 8000){
                    whatsappLoadtime.setText(String.valueOf(whatsApp) + "ms");
                    whatsappLoadtimev.setText("("+"Moderate"+")");
                }
                if ((whatsApp) > 8000){
                    whatsappLoadtime.setText(String.valueOf(whatsApp) + "ms");
                    whatsappLoadtimev.setText("("+"Poor"+")");
                }

                // For example, 3001 is above 3000 and below 4000, so Twitter shows "3001ms" and
                // "(Good)".
                long twitter = extras.getLong("twitter_load_time");
                if ((twitter) < 3001){
                    twitterLoadtime.setText(String.valueOf(twitter) + "ms");
                    twitterLoadtimev.setText("("+"Very Good"+")");
                }
                if ((twitter) > 3000 && (twitter) < 4000 ){
                    twitterLoadtime.setText(String.valueOf(twitter) + "ms");
                    twitterLoadtimev.setText("("+"Good"+")");
                }

                if ((twitter) >= 4000 && (twitter) <= 8000){
                    twitterLoadtime.setText(String.valueOf(twitter) + "ms");
                    twitterLoadtimev.setText("("+"Moderate"+")");
                }
                if ((twitter) > 8000){
                    twitterLoadtime.setText(String.valueOf(twitter) + "ms");
                    twitterLoadtimev.setText("("+"Poor"+")");
                }
            }
        }

        // Each bottom bar item opens its screen on top of this one without finishing it. Returning
        // true lets the tapped item show as selected.
        bottomNavigationView =findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {

                        // Ids not listed here do nothing, but the method still returns true.
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(BrowsingtestDetailsActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(BrowsingtestDetailsActivity.this, NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(BrowsingtestDetailsActivity.this, DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(BrowsingtestDetailsActivity.this, ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(BrowsingtestDetailsActivity.this, NewMoreActivity.class));
                                break;
                        }
                        return true;
                    }
                });
        // Marks the fifth item, position 4, as the current tab. languageSelection runs after this
        // because it writes titles into the same bottomNavigationView.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
    }


    // Applies Bangla titles to the bottom navigation when selected
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // The match ignores case, so "bangla" also counts. Any other value leaves the titles from
        // the menu resource unchanged; nothing here resets them to English.
        if(Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    // Method to load instagram URL

    public void Loadinstagram()
    {
        mWebView.loadUrl("http:instagram.com");
        mWebView.setWebViewClient(new WebViewClient()
        {
            // Per-step state kept inside the anonymous client: onPageStarted sets startTime, and
            // onPageFinished reads it.
            long startTime;
            long elapsedTime;
            public void onPageStarted
                    (WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();

                // Only this first step shows the loader. It stays visible through steps 2 to 5,
                // and only the Skype step hides it.
                ballPulseAnimLoaderShow();
                txttesting.setText("Testing instagram..");
                ready.setText("Test 1 of 5");
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url)
            {
                // For example, a page that started at 10000 and finished at 13500 gives 3500 ms.
                elapsedInstagramm = (System.currentTimeMillis() - startTime) ;

                Log.v("webview", "total elapsed time: " +  elapsedInstagramm);
                // The next site is started from inside the finish callback, so the sites load
                // strictly one at a time and never in parallel.
                Loadfacebook();

                super.onPageFinished(view,url);
            }

        });

    }
    //Loading facebook
    public void Loadfacebook()
    {
        // Switches to the second WebView, which the remaining steps share. Each step replaces that
        // view's client, because a WebView holds only one; without the swap, the previous step's
        // onPageFinished would fire again for the new page and restart its own next step.
        mfacebookwebview.loadUrl("http:facebook.com");
        mfacebookwebview.setWebViewClient(new WebViewClient()
        {
            long startTime;
            long elapsedTime;
            public void onPageStarted
                    (WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();
                // The progress labels count the five steps in order; this is step 2.
                txttesting.setText("Testing facebook..");
                ready.setText("Test 2 of 5");
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url)
            {
                // Stored in a field rather than the client's own elapsedTime, so the value
                // outlives the client that the next step replaces.
                elapsedTimeFacebook = (System.currentTimeMillis() - startTime) ;

                Log.v("webviewface", "total elapsed facebooktime: " +  elapsedTimeFacebook);
                Loadtwitter();

                super.onPageFinished(view,url);
            }

        });

    }
    //load twitter
    public void Loadtwitter()
    {
        // Third step: the same swap-and-time pattern, storing its result in elapsedTwitter and
        // handing off to WhatsApp.
        mfacebookwebview.loadUrl("http:twitter.com");
        mfacebookwebview.setWebViewClient(new WebViewClient()
        {
            long startTime;
            long elapsedTime;
            public void onPageStarted
                    (WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();
                txttesting.setText("Testing twitter..");
                ready.setText("Test 3 of 5");
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url)
            {
                elapsedTwitter = (System.currentTimeMillis() - startTime) ;

                Log.v("webviewTwitter", "total elapsed tw: " +  elapsedTwitter);
                Loadwhatsapp();

                super.onPageFinished(view,url);
            }

        });

    }
    //WhatsApp
    public void Loadwhatsapp()
    {
        // Fourth step: it times the page into elapsedWhatsApp, then hands off to Skype.
        mfacebookwebview.loadUrl("http:whatsapp.com");
        mfacebookwebview.setWebViewClient(new WebViewClient()
        {
            long startTime;
            long elapsedTime;
            public void onPageStarted
                    (WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();
                txttesting.setText("Testing whatsapp..");
                ready.setText("Test 4 of 5");
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url)
            {
                elapsedWhatsApp = (System.currentTimeMillis() - startTime) ;

                Log.v("webviewTwitter", "total elapsed tw: " +  elapsedWhatsApp);
                Loadskype();

                super.onPageFinished(view,url);
            }

        });

    }
    //skype
    public void Loadskype()
    {
        // Final step: its onPageFinished starts no further load, so the chain ends here.
        mfacebookwebview.loadUrl("https://www.skype.com/en/");
        mfacebookwebview.setWebViewClient(new WebViewClient()
        {
            long startTime;
            long elapsedTime;
            public void onPageStarted
                    (WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();
                txttesting.setText("Testing skype..");
                ready.setText("Test 5 of 5");
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url)
            {
                // For example, start 2000 and finish 7000 give elapsedSkype 5000.
                elapsedSkype = (System.currentTimeMillis() - startTime) ;

                Log.v("webviewTwitter", "total elapsed tw: " +  elapsedSkype);

                // The chain is over, so the loader shown in the Instagram step is hidden, the
                // label reads "Test Completed" and the submit button is made visible.
                ballPulseAnimLoader();
                txttesting.setText("Test Completed");
                buttonSubmit.setVisibility(View.VISIBLE);

                super.onPageFinished(view,url);
            }

        });

    }
    //TO SHOW ANIMATION
    void ballPulseAnimLoaderShow() {
        findViewById(R.id.material_design_ball_pulse_loader_progress).setVisibility(View.VISIBLE);
    }
    //TO HIDE ANIMATION
    void ballPulseAnimLoader() {
        findViewById(R.id.material_design_ball_pulse_loader_progress).setVisibility(View.GONE);
    }

    public void OnYoutube(View view) {

    }
    @Override
    protected void onResume() {

        super.onResume();
        // Forces onPrepareOptionsMenu to run again, so a language or user-type change saved while
        // another screen was open is applied when this screen returns.
        invalidateOptionsMenu();

    }

    public void OnShowResult(View view) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // The menu is adjusted only when the API level is above 11; otherwise it is passed on
        // unchanged.
        if (Build.VERSION.SDK_INT > 11) {
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
            // User category "4" hides the Notification and Query items. Both values are read from
            // preferences on every call, so the rules follow the latest saved settings.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this,"user_category_id"));
            if(CommonConstant.USer_Type.equalsIgnoreCase("4")){
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // For Bangla, both the overflow menu and the Home, Complaint and Tracking bottom bar
            // items (positions 0, 2 and 3) get Bangla titles.
            if(CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("অ্যাকমি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");

                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            }
            else
            {
                // Only four overflow titles and three bottom bar titles are set to English here;
                // the remaining items keep the titles they got from R.menu.menu_main or from
                // earlier calls.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Acme Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(2).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(3).setTitle("Tracking");
            }

        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its screen with FLAG_ACTIVITY_CLEAR_TOP: if that activity is
        // already in the task, the activities above it are finished instead of a new copy being
        // stacked. Returning true consumes the click.
        int id = item.getItemId();

        switch (id){
            case R.id.myinfo:
                Intent intent2 = new Intent(this, TransparentPasswordChangeActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                return true;

            case R.id.transferdata:
                Intent intent3 = new Intent(this, DataTransferActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                return true;

            case R.id.networkinfo:
                Intent intent4 = new Intent(this, NetworkInfoActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                return true;

            case R.id.robicare:
                Intent intent5 = new Intent(this, CareActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.robistories:
                Intent intent6 = new Intent(this, StoriesListActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                return true;
            case R.id.networkoutage:
                Intent intent7 = new Intent(this, TransparentOutageListActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                return true;
            case R.id.data_test:
                Intent intent8 = new Intent(this, DataTestActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent8);
                return true;
            case R.id.notification:
                Intent intent9 = new Intent(this, NotificationListActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                return true;
            case R.id.query:
                Intent intent10 = new Intent(this, TransparentQueryActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent10);
                return true;
            case R.id.logout:
                // Logout blanks four saved keys, the user id, the two mobile values and the stored
                // password, before opening the login screen.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password","");
                Intent intent11 = new Intent(this, NewLoginActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent11);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this screen, so Back from the login screen does not return to it.
                finish();
                return true;
            case R.id.feedback:
                Intent intent12 = new Intent(this, TransparentFeddbackActivity.class);
                intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent12);
                return true;
        }

        // Ids not matched by the switch go to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
}

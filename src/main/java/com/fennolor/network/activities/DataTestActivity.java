/*
 * Runs a browsing and speed test screen. On creation it loads a speed test web page in one WebView
 * and shows a blocking progress dialog while the page loads. Twenty seconds after the page
 * finishes, it polls the page once a second with JavaScript and copies the ping, download and
 * upload tile texts into CommonConstant. When the page's share button reads AGAIN, polling stops
 * and Loadwhatsapp passes the stored user id and mobile to GPSTracker, then opens the result
 * screen. The click handler OnLoad first times an Instagram page load in the other WebView and
 * then reloads the speed test page. pollHandler ties the loop to the activity: each page finish
 * cancels any earlier loop, and onDestroy cancels the current one.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DataTestActivity extends AppCompatActivity {
    public DrawerLayout drawer;
    private JsonObjectRequest request;
    private MapView mapView;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private RuntimePermissionHandler handler;
    private String inBedMenuTitle = "Set to 'In bed'";

    private CellBasicInfoRoot root;

    private ProgressDialog progress;
    RecyclerView recyclerView;
    private WebView mWebView;
    private WebView mfacebookwebview;

    /**
     * Replaced on every page start of the speed test view. The previous dialog is dismissed first,
     * so repeated page starts never stack dialogs on screen.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Created with the no-argument constructor on the main thread, so its posts run on the UI
     * thread, where WebView calls must be made. The polling loop in Loadfacebook and onDestroy
     * share it, and removeCallbacksAndMessages(null) clears every pending tick at once.
     */
    private final Handler pollHandler = new Handler();
    TextView starttext;
    TextView txttesting,ready;
    MyTextView txtspeedtest;
    Button buttonSubmit, buttonShowresult;
    String Selectedlanguage;
    Context context;
    GPSUtil gpsUtil;
    private CheckBox cbExistingTowers;
    private CheckBox cbTowersUpgrading;
    private CheckBox cbTowersneeded;
    private CheckBox cbforceshut;
    RadioGroup shareRadioGroup;
    SwipeRefreshLayout swipeRefreshLayout;
    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";


    Double accuracy = 0.0;
    Boolean Is4ng = null;
    Boolean Is3ng, Is2ng;
    String CellTypeID = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_test);
         txtspeedtest = (MyTextView) findViewById(R.id.txtspeedtest);
        context=this;
        mWebView = (WebView) findViewById(R.id.webView);
        mfacebookwebview = (WebView) findViewById(R.id.mfacebookwebview);

        txttesting =(TextView) findViewById(R.id.txttesting);
        starttext =(TextView) findViewById(R.id.starttext);
        ready =(TextView) findViewById(R.id.ready);
        // The speed test starts as soon as the screen is created, before any button press. OnLoad
        // runs it again after the Instagram timing.
        Loadfacebook();
        if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
            ready.setText("শুরু");
        }
        else {
            ready.setText("Ready");
        }
        buttonSubmit=(Button)findViewById(R.id.buttonSubmit);
        buttonShowresult=(Button)findViewById(R.id.buttonShowresult);
        bottomNavigationView = findViewById(R.id.navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Each case opens another screen without finishing this one. action_item3
                        // does nothing but still returns true, so that tab is shown as selected.
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(DataTestActivity.this,NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(DataTestActivity.this,NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(DataTestActivity.this,ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(DataTestActivity.this,NewMoreActivity.class));
                                break;

                        }
                        return true;
                    }
                });
        // Index 1 is the tab that languageSelection relabels with the speed test title.
        Menu menu = bottomNavigationView.getMenu();
        MenuItem menuItem = menu.getItem(1);
        menuItem.setChecked(true);
    }

    BottomNavigationView bottomNavigationView;

    public void Loadinstagram() {
        mWebView.loadUrl("http:instagram.com");

        // loadUrl only starts an asynchronous load, so a client set just after it still gets this
        // page's start and finish callbacks.
        mWebView.setWebViewClient(new WebViewClient() {
            // startTime is reset on every page start, so a second start of the same load restarts
            // the timer.
            long startTime, elapsedTime;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                startTime = System.currentTimeMillis();
               ballPulseAnimLoaderShow();
                if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                    txttesting.setText("ইন্স্টাগ্রাম পরীক্ষা হচ্ছে..");
                }
                else {
                    txttesting.setText("Testing instagram..");
                }
                ready.setText("Test 1 of 5");
                super.onPageStarted(view, url, favicon);
            }



            @Override
            public void onPageFinished(WebView view, String url) {
                // Wall-clock difference in milliseconds. A start at 1000 and a finish at 1850
                // gives 850, which is kept in elapsedInstagramm for OnShowResult.
                elapsedTime = (System.currentTimeMillis() - startTime);
                elapsedInstagramm=elapsedTime;
                Log.v("webview", "total elapsed time: " + elapsedTime);
                ballPulseAnimLoader();
               // Finishing the Instagram page reloads the speed test view, whose own
               // onPageFinished then restarts the polling loop.
               Loadfacebook();
                super.onPageFinished(view, url);
            }
        });
    }
    /**
     * Load times in milliseconds that OnShowResult hands to the details screen. As long fields
     * they start at 0.
     */
    long elapsedTimeFacebook, elapsedInstagramm, elapsedSkype, elapsedTwitter, elapsedWhatsApp;

    public void Loadfacebook() {

        final WebSettings webSettings = mfacebookwebview.getSettings();
        // JavaScript must be on, because the polling loop reads the result tiles through
        // evaluateJavascript.
        webSettings.setJavaScriptEnabled(true);
        mfacebookwebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mfacebookwebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mfacebookwebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        mfacebookwebview.getSettings().setJavaScriptEnabled(true);
        mfacebookwebview.setWebChromeClient(new WebChromeClient());
        // clearCache(true) also removes disk files, so even with the cache-first mode set above,
        // the test page is fetched fresh on each load.
        mfacebookwebview.clearCache(true);
        mfacebookwebview.loadUrl("http://speedtest.example/");

        mfacebookwebview.setWebViewClient(new WebViewClient() {
            long startTime, elapsedTime;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // onPageStarted may run again before the last dialog was closed, so the old one is
                // dismissed before a new one replaces the field.
                if (progressDiaglo != null && progressDiaglo.isShowing()) {
                    progressDiaglo.dismiss();
                }
                progressDiaglo = new ProgressDialog(context);
                progressDiaglo.setMessage("Please wait...");
                progressDiaglo.setCancelable(false);
                progressDiaglo.show();
                super.onPageStarted(view, url, favicon);
            }



            @Override
            public void onPageFinished(WebView view, String url) {


                // Relies on onPageStarted having run first for this client, since only it creates
                // progressDiaglo.
                progressDiaglo.dismiss();
                // The activity-wide handler is used rather than a new one, so onDestroy and a
                // later page finish can cancel this loop.
                final Handler handler = pollHandler;
                handler.removeCallbacksAndMessages(null);
                // The first run waits 20 s, then each run re-posts itself 1 s later before reading
                // the page. Any earlier loop is cancelled first. The loop ends when the share
                // button reads "AGAIN" or the screen is destroyed.
                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        // Poll the speed test page every second until the test has finished
                        handler.postDelayed(this, 1000);

                // evaluateJavascript exists only from API 19 (KITKAT). On older devices a tick
                // only re-posts itself and reads nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Reads the first element carrying the ping tile classes. The callback
                    // receives the result JSON-encoded, so a string arrives wrapped in quotes,
                    // with each newline written as backslash-n.
                    mfacebookwebview.evaluateJavascript("document.getElementsByClassName('result-tile result-tile-ping')[0].innerText",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {


                                    // The cleanup depends on its order: removing lowercase n first
                                    // leaves the backslash of each escaped newline, which the next
                                    // call strips. If the tile showed PING, 12 and ms on three
                                    // lines, the value is "PING\n12\nms". Dropping n gives
                                    // "PING\12\ms" and dropping backslashes gives "PING12ms".
                                    // Removing PING, the quotes and ms then leaves 12, stored as
                                    // 12 ms. Every lowercase n anywhere in the text is removed,
                                    // while the uppercase N in PING survives until PING itself is
                                    // stripped.
                                    CommonConstant.Ping_Test=value.trim().replaceAll("n","").replaceAll("\\\\","").replaceAll("PING","").replace("\"","").replaceAll("ms","")+" ms";

                                    // The download, upload and button reads start only once a ping
                                    // value has arrived, and they are issued one after another
                                    // within the same tick.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        mfacebookwebview.evaluateJavascript("document.getElementsByClassName('result-tile result-tile-download')[0].innerText",
                                                new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {
                                                        // Same cleanup as ping, with DOWNLOAD and Mbps as
                                                        // the labels. A tile reading DOWNLOAD, 93.4, Mbps
                                                        // ends up as 93.4 Mbps; the upload read below does
                                                        // the same with UPLOAD.
                                                        CommonConstant.Download_Test=value.trim().replaceAll("n","").replaceAll("\\\\","").replaceAll("DOWNLOAD","").replace("\"","").replaceAll("Mbps","")+" Mbps";
                                                    }
                                                });
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        mfacebookwebview.evaluateJavascript("document.getElementsByClassName('result-tile result-tile-upload')[0].innerText",
                                                new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {
                                                        CommonConstant.Upload_Test=value.trim().replaceAll("n","").replaceAll("\\\\","").replaceAll("UPLOAD","").replace("\"","").replaceAll("Mbps","")+" Mbps";
                                                    }
                                                });
                                    }

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        // The share button's text is the finish signal. The JSON
                                        // quotes are stripped before the case-insensitive compare,
                                        // so AGAIN and again both match.
                                        mfacebookwebview.evaluateJavascript("document.getElementsByClassName('pure-button share-button share-button--go')[0].innerText",
                                                new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {

                                                        if (value.replace("\"","").equalsIgnoreCase("AGAIN")) {
                                                            Loadwhatsapp();

                                                            // Removes the tick posted at the start of this run,
                                                            // ending the loop. Without it the page would be read
                                                            // again every second, and Loadwhatsapp would fire on
                                                            // each tick that still sees AGAIN.
                                                            handler.removeCallbacksAndMessages(null);

                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                }

            }
        },20000);
                super.onPageFinished(view, url);
            }
        });

    }
    public void Loadwhatsapp() {

        // Logout in onOptionsItemSelected sets both of these keys to an empty string.
        String userid= String.valueOf(CommonTask.getDataFromPreference(this,"user_id"));
        String mobile= String.valueOf(CommonTask.getDataFromPreference(this,"user_mobile"));
            new GPSTracker().dophonesignalstrength(userid,mobile);
        Intent intent = new Intent(DataTestActivity.this,NewActivitySpeedTestResult.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing result screen in the
        // task and brings that screen forward. If no such screen exists, a new one is started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

 /**
  * This show method and the hide method below form a pair for the same loader view: shown when the
  * Instagram page starts and hidden when it finishes.
  */
 void ballPulseAnimLoaderShow() {
        final View progressView = DataTestActivity.this.findViewById(R.id.material_design_ball_pulse_loader_progress);
        progressView.setVisibility(View.VISIBLE);
    }
    void ballPulseAnimLoader() {
        final View progressView = DataTestActivity.this.findViewById(R.id.material_design_ball_pulse_loader_progress);
        progressView.setVisibility(View.GONE);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // languageSelection runs first, so the setText calls below override the button text it
        // sets from resources.
        languageSelection();
        if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
            ready.setText("শুরু");
            buttonSubmit.setText("শুরু");
        }
        else {
            ready.setText("Ready");
            buttonSubmit.setText("Start");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending poll tick, so no further tick runs after the activity is gone.
        pollHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void languageSelection() {
         Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        // Only the Bangla case changes anything; any other stored value keeps the layout's labels.
        // String.valueOf turns a null result into the text null, which simply fails the compare.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            txtspeedtest.setText(R.string.more_speed_bangla);
            buttonSubmit.setText(R.string.Rpbe_submit_bd);
            // Tabs are relabelled by position, so the navigation menu needs at least five items in
            // this order.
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
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Every menu target is started with FLAG_ACTIVITY_CLEAR_TOP. This entry targets this
            // same screen, so choosing it starts the speed test page loading again.
            case R.id.data_test:
                Intent intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:
                Intent intent5 = new Intent(this, TransparentPasswordChangeActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.robicare:
                Intent intent7 = new Intent(this, CareActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                return true;
            case R.id.notification:
                Intent intent12 = new Intent(this, NotificationListActivity.class);
                intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent12);
                return true;
            case R.id.robistories:
                Intent intent13 = new Intent(this, StoriesListActivity.class);
                intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent13);
                return true;
            case R.id.networkoutage:
                Intent intent8 = new Intent(this, TransparentOutageListActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent8);
                return true;
           case R.id.networkinfo:
                Intent intent14 = new Intent(this, NetworkInfoActivity.class);
                intent14.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent14);

                return true;
            case R.id.query:
                Intent intent9 = new Intent(this, TransparentQueryActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                return true;
            case R.id.logout:
                // Logout blanks five stored keys, including the id and mobile that Loadwhatsapp
                // and OnShowResult pass to GPSTracker. It then opens the login screen and finishes
                // this one.
                CommonTask.saveDataIntoPreference(DataTestActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(DataTestActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent1 = new Intent(this, NewLoginActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);

                Toast.makeText(getApplicationContext(),"Logged Out Successfully",Toast.LENGTH_LONG).show();
                finish();
                return true;
            case R.id.transferdata:
                Intent intent16 = new Intent(this, DataTransferActivity.class);
                intent16.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent16);
                return true;
            case R.id.feedback:
                Intent intent15 = new Intent(this, TransparentFeddbackActivity.class);
                intent15.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent15);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Click handler with a View parameter, so a layout can bind it. It starts the Instagram
     * timing, whose finish then reloads the speed test page.
     */
    public void OnLoad(View view) {
          Loadinstagram();
        starttext.setVisibility(View.GONE);
    }

    public void OnShowResult(View view) {
        Intent InerIntent = new Intent(this, BrowsingtestDetailsActivity.class);
        InerIntent.putExtra("fb_load_time", elapsedTimeFacebook);
        InerIntent.putExtra("instagram_load_time", elapsedInstagramm);
        InerIntent.putExtra("skype_load_time", elapsedSkype);
        InerIntent.putExtra("whatsapp_load_time", elapsedWhatsApp);
        InerIntent.putExtra("twitter_load_time", elapsedTwitter);
        startActivity(InerIntent);
        // The entries are joined with no separator. With elapsedInstagramm at 850 and the other
        // times at 0, the text begins "Facebook Loadtime = 0Instagram Loadtime = 850".
        CommonConstant.BrowserDescription="Facebook Loadtime = "+elapsedTimeFacebook+
                "Instagram Loadtime = "+elapsedInstagramm+
                "Skype Loadtime = "+elapsedSkype+
                "WhatsApp Loadtime = "+elapsedWhatsApp+
                "Twitter Loadtime = "+elapsedTwitter;

        String mobile= String.valueOf(CommonTask.getDataFromPreference(this,"user_mobile"));
        String userid= String.valueOf(CommonTask.getDataFromPreference(this,"user_id"));
        // Passes the stored id and mobile to GPSTracker, as Loadwhatsapp does.
        new GPSTracker().dophonesignalstrength(userid,mobile);
    }
    public void OnYoutube(View view) {
    }
}

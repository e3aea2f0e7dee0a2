/*
 * Shows the signed-in user's coverage history averages and links this screen to the app's other
 * screens. Each time the screen resumes, testApi2 fetches mobile info, and its success listener
 * calls testApi, which shows a progress dialog, fetches the coverage history and fills the text
 * views. Both requests build Basic credentials from the stored mobile number and password. The
 * stored user_language picks Bangla or English titles for the bottom navigation and options menu,
 * and logout clears the stored credentials.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyTextView;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCoverageExperienceActivity extends AppCompatActivity {
/**
 * Result views filled by testApi; init must bind them before any response arrives.
 */
MyTextView  avgcall,avgdistance,ssvgoffice,avgsshome,CREATETIME,QUERYTIME,txttotalcall,txtavgtext;
    public DrawerLayout drawer;
    /**
     * Holds the one progress dialog that testApi shows, so a later call can dismiss an earlier
     * dialog before showing a new one.
     */
    private ProgressDialog progressDiaglo;
    private RuntimePermissionHandler handler;
    /**
     * Set to this activity in onCreate; the dialog and both header builders read preferences
     * through it.
     */
    Context context;
    BottomNavigationView bottomNavigationView;
    /**
     * Raw user_language preference as read by languageSelection; only "Bangla", in any case,
     * changes titles.
     */
    String Selectedlanguage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras();
        setContentView(R.layout.activity_coverage_experience);
context=this;
        init();
        // The bottom navigation must be bound here, before languageSelection and
        // onPrepareOptionsMenu change its item titles.
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewCoverageExperienceActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewCoverageExperienceActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewCoverageExperienceActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewCoverageExperienceActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewCoverageExperienceActivity.this, NewMoreActivity.class));
                        break;
                }
                // Returning true for every item, including ids not in the switch, marks the tapped
                // item as selected.
                return true;
            }
        });
// Marks the fifth bottom item, at index 4, as checked when the screen opens.
bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
    }

    /**
     * Binds the eight result views; testApi later writes into all of them.
     */
    private void init() {
        avgcall= (MyTextView) findViewById(R.id.avgcall);
        avgdistance= (MyTextView) findViewById(R.id.avgdistance);
        ssvgoffice= (MyTextView) findViewById(R.id.ssvgoffice);
        avgsshome= (MyTextView) findViewById(R.id.avgsshome);
        CREATETIME= (MyTextView) findViewById(R.id.CREATETIME);
        QUERYTIME= (MyTextView) findViewById(R.id.QUERYTIME);
        txttotalcall= (MyTextView) findViewById(R.id.txttotalcall);
        txtavgtext= (MyTextView) findViewById(R.id.txtavgtext);
    }

    private void languageSelection() {
        // String.valueOf turns a null preference into the text "null", so the comparison below
        // cannot throw on a missing key.
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
// Only the Bangla case sets titles here; any other value leaves the titles from the menu resource.
if (Selectedlanguage.equalsIgnoreCase("Bangla")){
    bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
    bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
    bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
    bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
    bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
}
    }

    /**
     * Second step of the chain, called from testApi2's success listener; the URL uses only the
     * stored mobile number.
     */
    void testApi(String Simserial) {
        try {

            // The stored mobile number is substituted into the coverage-history URL template.
            final String url = String.format(CommonURL.getInstance().rb_GetCoverageHistory,CommonTask.getDataFromPreference(this,"user_mobile_number"));

            // Closes a dialog left by an earlier call, so a quick second resume does not stack two
            // dialogs.
            if (progressDiaglo != null && progressDiaglo.isShowing()) {
                progressDiaglo.dismiss();
            }
            progressDiaglo = new ProgressDialog(context);
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the dialog stays until one of the listeners below dismisses it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject jsonResponse) {

                    if (jsonResponse != null) {
                        progressDiaglo.dismiss();
                        try {
                            // Re-parses the response text into a new object before reading it.
                            JSONObject object = new JSONObject(jsonResponse.toString());

                            // getJSONObject and getString throw JSONException when a key is
                            // missing, which ends in the "No data Found" toast below.
                            JSONObject object1=object.getJSONObject("CoverageList");
                            String Avg_SignalStr=object1.getString("Avg_Signal");
                            String Avg_callStr=object1.getString("Avg_call");
                            String Avg_DistanceStr=object1.getString("Avg_Distance");
                            String SSAVG_officeStr=object1.getString("SSAVG_office");
                            String SSAVG_homeStr=object1.getString("SSAVG_home");
                            String StartDateStr=object1.getString("StartDate");
                            String EndDateStr=object1.getString("EndDate");
                            double Avg_SignalInt=Double.valueOf(Avg_SignalStr);
                            double Avg_callInt=Double.valueOf(Avg_callStr);
                            // Worked cases: an average of -48.5 is above -52, so the label reads "
                            // (Good)" in green; -70 fails that test but is above -105, so it reads
                            // " (Moderate)" in yellow.
                            if(Avg_SignalInt>-52.0){
                                txtavgtext.setTextColor(getResources().getColor(R.color.green));
                                txtavgtext.setText(" (Good)");
                            }
                            // An average above -105 that is not "(Good)" is labelled
                            // "(Moderate)". At or below -105 the label keeps its
                            // previous text.
                            else if(Avg_SignalInt>-105.0){
                                txtavgtext.setTextColor(getResources().getColor(R.color.coloryellow));
                                txtavgtext.setText(" (Moderate)");
                            }

                            // txttotalcall shows the Avg_Signal string exactly as received, with
                            // no number formatting.
                            txttotalcall.setText(Avg_SignalStr);
                            // Rounds to two decimals with the default locale, so "3.456" shows as
                            // "3.46", and a locale that writes decimals with a comma shows "3,46".
                            avgcall.setText(String.format("%.2f",Avg_callInt));
                            avgdistance.setText(Avg_DistanceStr);
                            ssvgoffice.setText(SSAVG_officeStr);
                            avgsshome.setText(SSAVG_homeStr);
                            CREATETIME.setText(StartDateStr);
                            QUERYTIME.setText(EndDateStr);

                        } catch (JSONException e) {
                            progressDiaglo.dismiss();
CommonTask.showToast(context,"No data Found");
                        }

                    }


                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
// On a network or HTTP error the dialog is closed and the error is only logged; the views keep
// their earlier values.
progressDiaglo.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are rebuilt on each call, so they always carry the credentials
                    // stored in preferences at send time.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(context,"user_mobile_number"), CommonTask.getDataFromPreference(context,"user_hidden_password"));
                    // The value is "number:password" in Base64; NO_WRAP keeps the encoded text on
                    // one line, as a header value must be.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header value is sent with each request exactly as written.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Sets a 100000 ms initial timeout together with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queues on the app-wide request queue; Volley delivers the listeners on the main
            // thread, so they may update views directly.
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            // Catches only errors raised while building or queuing the request; the listeners run
            // later and are outside this try.
            CommonTask.showLog(e.getMessage());
        }

    }

    /**
     * First step of the chain. Its response body is read as plain text and cut down before testApi
     * is called.
     */
    void testApi2() {
        try {

            final String url = String.format(CommonURL.getInstance().rb_Get_API_mobileInfoByOsstools,CommonTask.getDataFromPreference(this,"user_mobile_number"));

            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

                @Override
                public void onResponse(String jsonResponse) {
                    // The body is already a String, so toString returns the same text.
                    String serial= jsonResponse.toString();
                    // firstthree keeps at most 25 characters and substring(10) drops the first 10.
                    // A 30-character body therefore yields its characters 10 to 24, fifteen in
                    // all. The body needs at least 10 characters for substring(10) to succeed.
                    String Simserial=   firstthree(serial).substring(10);
                    testApi(Simserial);


                }
            }, new Response.ErrorListener() {

                // Errors here are ignored, so testApi is not called and no progress dialog
                // appears.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(context,"user_mobile_number"), CommonTask.getDataFromPreference(context,"user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces onPrepareOptionsMenu to run again, so menu titles follow a language change made
        // on another screen.
        invalidateOptionsMenu();

        // Runs on every resume, so returning to this screen fetches the coverage data again.
        testApi2();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    //Handles item selections
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case opens its screen with FLAG_ACTIVITY_CLEAR_TOP: if that activity is already in
        // the task, the activities above it are finished and it is brought to the front.
        switch (item.getItemId()) {
            case R.id.robicare: {
                Intent intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.transferdata: {
                Intent intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robistories: {
                Intent intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.data_test: {
                Intent intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            case R.id.notification: {
                Intent intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.query: {
                Intent intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkinfo: {
                Intent intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkoutage: {
                Intent intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.myinfo: {
                Intent intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            // Empties the stored id, mobile and credential keys; the header builders read the last
            // two, so any later request would send empty credentials.
            case R.id.logout: {
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");

                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");

                Intent intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();

                // Removes this screen so that Back does not return to it after logout.
                finish();

                return true;
            }
            case R.id.feedback: {
                Intent intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Language and user category are copied into static fields of CommonConstant, which other
        // code can read.
        if (Build.VERSION.SDK_INT > 11) {
            CommonConstant.Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
            CommonConstant.USer_Type=String.valueOf(CommonTask.getDataFromPreference(this,"user_category_id"));
            // Users whose category is "4" do not see the notification and query items.
            if(CommonConstant.USer_Type.equalsIgnoreCase("4")){
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }

// The Bangla branch sets titles on more items than the English branch. Items the English branch
// leaves alone keep the titles they last had, and bottom items 1 and 4 are titled only in
// languageSelection.
if ( CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")){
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
}else{
    menu.findItem(R.id.networkinfo).setTitle("Network Info");
    menu.findItem(R.id.robicare).setTitle("Robi Care");
    menu.findItem(R.id.setting).setTitle("Settings");
    menu.findItem(R.id.logout).setTitle("Logout");

    bottomNavigationView.getMenu().getItem(0).setTitle("Home");
    bottomNavigationView.getMenu().getItem(2).setTitle("Report Problem");
    bottomNavigationView.getMenu().getItem(3).setTitle("Tracking");
}

        }
        return super.onPrepareOptionsMenu(menu);
    }
    // Returns at most the first 25 characters of the string
    public String firstthree(String str) {
        // Examples: "abc" is returned unchanged, while a 40-character string returns its first 25
        // characters.
        return str.length() >= 25 ? str.substring(0, 25) : str;
    }
}

/*
 * Lets a logged-in user rate voice, data and coverage on three star bars, add a free-text
 * suggestion, and send them to the server as an authenticated GET request. onCreate wires each bar
 * to a float field, and the submit handler reads those fields plus the suggestion into the request
 * URL. The success handler checks feedback_Set.is_success and returns to the home screen when it
 * is true, while a progress dialog made for each submission stays up until a callback dismisses
 * it. The toolbar menu and bottom navigation open other screens, and onPrepareOptionsMenu retitles
 * them in Bangla or English from stored preferences and hides two entries for one user category.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransparentFeddbackActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {
    Context context;
    public DrawerLayout drawer;
    private WebView mWebView;
    private WebView mfacebookwebview;
    private MapView mapView;
    private GoogleMap googleMap;
    private ProgressDialog progress;
    BottomNavigationView bottomNavigationView;
    private CellBasicInfoRoot root;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tooltext, ready, starttext;
    TextView txttesting;
    GPSUtil gpsUtil;
    Double accuracy = 0.0;
    Boolean Is2ng, Is3ng, Is4ng = null;
    String CellTypeID = "";
    private GoogleApiClient googleApiClient;
    private JsonObjectRequest request;
    private RuntimePermissionHandler handler;

    private String ExistingTowers = "";
    private String TowersUpgrading = "";
    private String Towersneeded = "";
    private String forceshut = "";
    private String inBedMenuTitle = "Set to 'In bed'";

    private CheckBox cbExistingTowers, cbTowersUpgrading, cbTowersneeded, cbforceshut;

    EditText etsuggestion;
    RadioGroup shareRadioGroup;
    RatingBar ratingvoice, ratingdata, ratingcoverage;
    /**
     * Latest star values from the three bars; a bar the user never touches stays at 0, and that 0
     * is what gets sent.
     */
    float voicePoints = 0;
    float dataPoints = 0;
    float coveragePoints = 0;
    float valueForMoneyPoints = 5;
    /**
     * Set in onCreate from the stored user_id and used as the first argument of the feedback URL.
     */
    String Userid = "";
    /**
     * Replaced by a new dialog on each submission; the success and error callbacks dismiss it.
     */
    private ProgressDialog progressDiaglo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;

        tooltext = (TextView) findViewById(R.id.tooltext);
        // The navigation icon opens the home screen without finishing this activity, so this
        // screen stays in the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), NewHomeActivity.class);
                startActivity(i);
            }
        });

        ratingvoice = (RatingBar) findViewById(R.id.ratingvoice);
        ratingdata = (RatingBar) findViewById(R.id.ratingdata);
        ratingcoverage = (RatingBar) findViewById(R.id.ratingcoverage);
        etsuggestion = (EditText) findViewById(R.id.etsuggestion);

        // parseInt accepts only a decimal integer, so this needs a user_id saved at login; going
        // through int normalises the text, e.g. "007" becomes "7".
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));
        // v is the new star value; the fromUser flag b is ignored, so changes made in code are
        // stored as well as user taps.
        ratingvoice.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                voicePoints = v;
            }
        });

        ratingdata.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                dataPoints = v;
            }
        });

        ratingcoverage.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                coveragePoints = v;
            }
        });


        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Every tap returns true, so the tapped item is shown selected even when its id matches no
        // case.
        bottomNavigationView.setOnNavigationItemSelectedListener
                (new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(TransparentFeddbackActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(TransparentFeddbackActivity.this, ProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(TransparentFeddbackActivity.this, ProblemTrackingListActivity.class));
                                break;

                        }
                        return true;
                    }
                });
        // Marks the first (home) item as checked when this screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        Intent intent;
        // Each handled id starts its screen with FLAG_ACTIVITY_CLEAR_TOP: if that activity is
        // already in the task, the ones above it are removed and it is brought forward instead of
        // stacked again. Cases that return true skip the default handling.
        switch (item.getItemId()) {

            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            // Opens this same activity; with CLEAR_TOP an instance already in the task is reused
            // rather than duplicated.
            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.robicare:
                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;


            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // Blanks the stored identity, including the mobile number and password that
                // getHeaders reads, before opening the login screen and finishing this one.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(this, "user_hidden_password", "");

                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Its public void method taking a View matches the form Android requires for a handler named
     * by android:onClick in a layout.
     */
    public void onRatingSubmit(View view) {
        doRatingSubmission();
    }

    private void doRatingSubmission() {
        try {
            // setCancelable(false) keeps a back press from closing the dialog, so only a
            // callback's dismiss removes it.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // Fills the server's template in order: user id, voice, data and coverage points, the
            // percent-encoded suggestion, and "0". Example: Userid "12", ratings 4.0, 3.5 and 5.0,
            // suggestion "slow data" give the arguments "12", 4.0f, 3.5f, 5.0f, "slow%20data",
            // "0". How the floats print depends on the template's specifiers and the default
            // locale.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_feedback_Set, Userid,
                    voicePoints, dataPoints, coveragePoints, Uri.encode(etsuggestion.getText().toString().trim()), "0");
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Dismissed first so the dialog closes whatever the response contains.
                            progressDiaglo.dismiss();
                            try {
                                // Expects {"feedback_Set":{"is_success":...}}. is_success is
                                // compared as text, so "true" and "TRUE" both count as success.
                                String isSuccess = new JSONObject(response.toString()).getJSONObject("feedback_Set").getString("is_success");
                                // Any other value only closes the dialog and leaves the form open
                                // with its entries.
                                if (isSuccess.equalsIgnoreCase("true")) {
                                    CommonTask.showToast(context, "Thank you for your valuable feedback");
                                    startActivity(new Intent(TransparentFeddbackActivity.this, NewHomeActivity.class));
                                }
                            } catch (JSONException je) {
                                // Reached when feedback_Set or is_success is missing or has the
                                // wrong type; the alert is shown and then the screen closes.
                                CommonTask.showAlert(TransparentFeddbackActivity.this, "Failed", "oops!");
                                finish();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure or HTTP error keeps the screen and its entries, so the
                    // user can press submit again.
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(TransparentFeddbackActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Builds "mobile:password" from the values saved at login, e.g.
                    // "01700000000:secret", which is then sent as Basic authentication.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps Base64 from adding line breaks, which would corrupt the header
                    // value.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                    // A fixed Module value sent with every feedback request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Uses a 100000 ms timeout with Volley's default retry count; a backoff multiplier of
            // 1.0 keeps the timeout the same on each retry.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
            // Queued on the app-wide Volley queue, which delivers both callbacks on the main
            // thread, so they can touch views and start activities.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Anything thrown while building or queuing the request is written only to the log,
            // with no message to the user.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        progressDiaglo.dismiss();
        try {
            String isSuccess = new JSONObject(response.toString()).getJSONObject("feedback_Set").getString("is_success");
            if (isSuccess.equalsIgnoreCase("true")) {
                CommonTask.showToast(context, "Thank you for your valuable feedback");
                startActivity(new Intent(TransparentFeddbackActivity.this, NewHomeActivity.class));
            }
        } catch (JSONException je) {
            CommonTask.showAlert(TransparentFeddbackActivity.this, "Failed", "oops!");
            finish();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs the retitling only on API levels above Honeycomb; on older ones the inflated titles
        // stay.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Both values go into static CommonConstant fields, so the last screen that prepared
            // its menu sets them for other code that reads them.
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(this, "user_category_id"));
            // Users whose category id is "4" do not see the notification and network query
            // entries.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            // The match ignores case; the Bangla titles below are written as Unicode escapes.
            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");

                menu.findItem(R.id.networkinfo).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
                menu.findItem(R.id.robicare).setTitle("\u09b0\u09ac\u09bf \u09b8\u09c7\u09ac\u09be");
                menu.findItem(R.id.robistories).setTitle("\u0985\u09cd\u09af\u09be\u09aa \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4");
                menu.findItem(R.id.setting).setTitle("\u09b8\u09c7\u099f\u09bf\u0982\u09b8");
                menu.findItem(R.id.logout).setTitle("\u09b2\u0997 \u0986\u0989\u099f");
                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");

                menu.findItem(R.id.networkoutage).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09b8\u09cd\u09af\u09be");
                menu.findItem(R.id.notification).setTitle("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
                menu.findItem(R.id.feedback).setTitle("\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995");

                menu.findItem(R.id.query).setTitle("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
                // My Profile takes its Bangla title from a string resource rather than an inline
                // literal.
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);

                // Bottom navigation items are addressed by position 0 to 2, so these titles follow
                // the menu's item order, not its ids.
                bottomNavigationView.getMenu().getItem(0).setTitle("\u09b9\u09cb\u09ae");

                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);

                bottomNavigationView.getMenu().getItem(2).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");

            } else {
                // Any other language value, including an empty preference, gets the English
                // titles.
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                menu.findItem(R.id.transferdata).setTitle("Data Transfer");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.networkoutage).setTitle("Network Outage");
                menu.findItem(R.id.notification).setTitle("Notification");
                menu.findItem(R.id.feedback).setTitle("Feedback");
                menu.findItem(R.id.query).setTitle("Network Query");
                menu.findItem(R.id.myinfo).setTitle("My Profile");


                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
            }

        }
        // Returns the base class result so the framework decides whether to show the menu.
        return super.onPrepareOptionsMenu(menu);
    }
}

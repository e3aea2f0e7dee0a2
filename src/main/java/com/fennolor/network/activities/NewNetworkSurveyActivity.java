/*
 * Collects a network satisfaction survey and sends it to a server. Tapping one of three categories
 * (call, coverage, internet) records the category in Type and opens a dialog where the user picks
 * one of four experience levels and may type a suggestion. Submitting closes the dialog and sends
 * one authenticated Volley GET request. That request carries the stored mobile number, Type,
 * ExperienceLevel, the coordinates last read in onResume and the encoded suggestion, and the JSON
 * reply is shown as toasts or an alert. A bottom navigation bar links to four other screens, and
 * language-dependent labels can be switched between Bangla and English from a stored preference.
 */
package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Activity state is shared through fields: click handlers write Type and ExperienceLevel, onResume
 * writes the coordinates, and the request builder reads all of them later.
 */
public class NewNetworkSurveyActivity extends AppCompatActivity {
    /**
     * Set to "Call", "Coverage" or "Internet" by the three click handlers just before the dialog
     * opens, then sent as a URL argument.
     */
    String Type = "";
    /**
     * Holds the label of the last level row tapped in the dialog; it stays an empty string until a
     * row is tapped.
     */
    String ExperienceLevel = "";
    /**
     * Starts as "0" and is replaced in onCreate with the text form of the stored
     * "user_category_id" preference.
     */
    String loginId = "0";
    BottomNavigationView bottomNavigationView;
    Context context;
    CardView crddatasharing,crdpassibeoffline,crdactiveoffline,crdhealthstaus,crdhealthstauslist,
            crdpsdatacollection,crdcorporatenamelocation,crdpreventivependinglist,portableLIST,
            crdportablegenerator,crdpreventive,crddatacollection,crdpreventiveLIST,crdcorporate,crddoorsStep,crdinsight;
    /**
     * Read from the "user_language" preference; only "Bangla" or "English", compared ignoring
     * case, change any labels.
     */
    String Selectedlanguage;
    TextView txtlanguageSelection;
    TextView btnenglish, btnbangla;
    TextView more_Nitimala, more_browsingtest, more_speedtest, more_notification, more_transfer_data, more_net_info,more_doorsStep,
            more_robi_care, more_net_data_query, more_about_us, more_logout,mobileno;
    /**
     * Kept as a field so that the suggestion text can still be read after the dialog holding it
     * has been dismissed.
     */
    String isCorporatetxt = "";
    EditText etsuggestion;
    /**
     * Shown while the survey request is in flight and dismissed in both the success and error
     * listeners.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Fallback coordinates, sent as they are if onResume has not yet replaced them.
     */
    private double currentlocationlat = 23.7821;
    private double currentlocatonlang = 90.4161;
    /**
     * Sets the layout first, because BottomNavigation looks up its view in that layout. The
     * context field must be assigned here too, since the response callbacks use it for toasts.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_survey);
        BottomNavigation();
        context = NewNetworkSurveyActivity.this;
        loginId = String.valueOf(CommonTask.getDataFromPreference(NewNetworkSurveyActivity.this, "user_category_id"));
    }

    /**
     * Binds the card and text views to their fields. languageSelection writes to several of these
     * views, so this binding has to run before it.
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

    /**
     * Reads a fresh location every time the screen returns to the foreground. A later submission
     * therefore sends the coordinates from the most recent resume rather than from the moment of
     * submitting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The two values read here overwrite the fallback coordinates used in the request URL.
        GPSUtil mGPS = new GPSUtil(this);
        currentlocationlat = mGPS.getLatitude();
        currentlocatonlang = mGPS.getLongitude();
    }

    /**
     * Relabels the "more" entries, the language buttons and all five bottom-bar items for the
     * stored language. Both bottomNavigationView (set in BottomNavigation) and the views bound in
     * init must be non-null first. Any language value other than the two checked leaves every
     * label unchanged.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewNetworkSurveyActivity.this, "user_language"));
        // In the Bangla branch the Bangla button gets the active background and the English button
        // an inactive one. The English branch below does the reverse.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            btnbangla.setBackgroundResource(R.drawable.language_btn_bg);
            btnenglish.setBackgroundResource(R.drawable.language_btn_right_inactive);
            more_notification.setText("\u09a8\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8");
            more_transfer_data.setText("\u09a4\u09a5\u09cd\u09af \u09b8\u09cd\u09a4\u09be\u09a8\u09be\u09a8\u09cd\u09a4\u09b0");
            more_net_info.setText("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09a4\u09a5\u09cd\u09af");
            more_browsingtest.setText("\u09ac\u09cd\u09b0\u09be\u0989\u099c\u09bf\u0982 \u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be");
            more_robi_care.setText("\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 ");
            more_net_data_query.setText("\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099c\u09bf\u099c\u09cd\u099e\u09be\u09b8\u09be");
            more_about_us.setText("\u09ae\u09be\u0987 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 ");
            more_speedtest.setText(R.string.more_speed_bangla);
            more_logout.setText("\u09b2\u0997 \u0986\u0989\u099f");
            more_doorsStep.setText(R.string.more_dors_bangla);
            more_Nitimala.setText(R.string.more_tres_bangla);
            txtlanguageSelection.setText("ভাষা");
            // Menu items are addressed by position 0 to 4, so the bar's menu must have at least
            // five items in this order.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("\u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995\u09bf\u0982");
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
     * Wires the bottom bar. The first four item ids each start a separate activity on top of this
     * one, and any other id starts nothing.
     */
    private void BottomNavigation() {
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewNetworkSurveyActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewNetworkSurveyActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewNetworkSurveyActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewNetworkSurveyActivity.this, ProblemTrackingListActivity.class));
                        break;
                    default:
                        break;
                }
                // Returning true for every item, including unmatched ones, lets the bar display
                // the tapped item as selected.
                return true;
            }
        });
        // Marks the fifth item (index 4) as the checked one when the screen opens.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
    }

    /**
     * Each of the three category handlers takes a View, the form a layout onClick attribute calls.
     * Each one sets the category and then opens the same feedback dialog.
     */
    public void OnCallClick(View view) {
        Type = "Call";
        OnFeedback();
    }

    public void OnCoverageClick(View view) {
        Type = "Coverage";
        OnFeedback();
    }

    public void oninternetClick(View view) {
        Type = "Internet";
        OnFeedback();
    }

    /**
     * Builds and shows the rating dialog. Its four row listeners only update ExperienceLevel and
     * the highlight, and the submit button triggers the network call.
     */
    public void OnFeedback() {

        final Dialog dialoge = new Dialog(this);
        dialoge.getWindow();
        // Removing the title must happen before setContentView, because the window does not accept
        // feature requests once content has been added.
        dialoge.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialoge.setContentView(R.layout.dialoge_network_survey);
        // A ColorDrawable with color 0 is fully transparent, so only the dialog layout's own
        // background is visible.
        dialoge.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final TextView verysatisfied = dialoge.findViewById(R.id.verysatisfiedo);
        final TextView Satisfied = dialoge.findViewById(R.id.Satisfied);
        final TextView Neutral = dialoge.findViewById(R.id.Neutral);
        final TextView Disatisfied = dialoge.findViewById(R.id.Disatisfied);
        final RelativeLayout rlverysatisfied = dialoge.findViewById(R.id.rlverysatisfied);
        final RelativeLayout rlneutral = dialoge.findViewById(R.id.rlneutral);
        final RelativeLayout rldissatisfied = dialoge.findViewById(R.id.rldissatisfied);
        final RelativeLayout rlsatisfied = dialoge.findViewById(R.id.rlsatisfied);
        // Stored in the activity field, not a local, because getDriverHistoryFromDataBaseSave
        // reads it after the dialog is gone.
        etsuggestion = dialoge.findViewById(R.id.etsuggestion);
        final Button button = dialoge.findViewById(R.id.buttonSubmit);
        dialoge.show();
        dialoge.setCancelable(true);

        // The four row listeners act as a single-choice group. The tapped row gets the accent
        // background and white text, and the other three are reset to a white background with dark
        // text. Only one row therefore ever looks selected, and ExperienceLevel matches it.
        rlverysatisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceLevel = "Very Satisfied";
                verysatisfied.setTextColor(Color.parseColor("#FFFFFF"));
                rlverysatisfied.setBackgroundColor(getResources().getColor(R.color.button_bg_light));
                Neutral.setTextColor(Color.parseColor("#4A4444"));
                rlneutral.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Satisfied.setTextColor(Color.parseColor("#4A4444"));
                rlsatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Disatisfied.setTextColor(Color.parseColor("#4A4444"));
                rldissatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });

        rlsatisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceLevel = "Satisfied";
                Satisfied.setTextColor(Color.parseColor("#FFFFFF"));
                rlsatisfied.setBackgroundColor(getResources().getColor(R.color.button_bg_light));
                verysatisfied.setTextColor(Color.parseColor("#4A4444"));
                rlverysatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Neutral.setTextColor(Color.parseColor("#4A4444"));
                rlneutral.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Disatisfied.setTextColor(Color.parseColor("#4A4444"));
                rldissatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });

        rldissatisfied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceLevel = "Dissatisfied";
                Disatisfied.setTextColor(Color.parseColor("#FFFFFF"));
                rldissatisfied.setBackgroundColor(getResources().getColor(R.color.button_bg_light));
                Satisfied.setTextColor(Color.parseColor("#4A4444"));
                rlsatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
                verysatisfied.setTextColor(Color.parseColor("#4A4444"));
                rlverysatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Neutral.setTextColor(Color.parseColor("#4A4444"));
                rlneutral.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });

        rlneutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceLevel = "Neutral";
                Neutral.setTextColor(Color.parseColor("#FFFFFF"));
                rlneutral.setBackgroundColor(getResources().getColor(R.color.button_bg_light));
                Disatisfied.setTextColor(Color.parseColor("#4A4444"));
                rldissatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
                Satisfied.setTextColor(Color.parseColor("#4A4444"));
                rlsatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
                verysatisfied.setTextColor(Color.parseColor("#4A4444"));
                rlverysatisfied.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });

        // Submit closes the dialog before starting the request, so the progress dialog becomes the
        // only one on screen. The request itself does not check that a level was chosen.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialoge.dismiss();
                getDriverHistoryFromDataBaseSave();

            }
        });

    }

    /**
     * Builds and queues the survey request. It returns as soon as the request is enqueued, and the
     * result arrives later in the listeners below.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            // The progress dialog cannot be cancelled by the user, so it stays until a response or
            // error listener dismisses it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            GPSUtil mGPS = new GPSUtil(this);
            // Fills the NetworkSurvey template with eight arguments in this order: stored mobile
            // number, Type, ExperienceLevel, two empty strings, latitude, longitude and the
            // suggestion. The template's placeholders must match this count and order.
            String url = String.format(CommonURL.getInstance().NetworkSurvey,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Type, ExperienceLevel, "","",
                    String.valueOf(currentlocationlat),String.valueOf(currentlocatonlang),
                    Uri.encode(etsuggestion.getText().toString().trim()));

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // Volley delivers responses on the main thread, so dismissing the
                            // dialog and showing toasts here is allowed.
                            progressDiaglo.dismiss();

                            try {
                                // A missing "NetworkSurvery_Info" object or a missing field makes
                                // the getters throw. That lands in the catch below, which shows
                                // the Server Error alert.
                                JSONObject jsonObject = new JSONObject(response.toString());
                                JSONObject interner_info_object = jsonObject.getJSONObject("NetworkSurvery_Info");
                                String Is_Success = interner_info_object.getString("Is_Success");
                                String Message = interner_info_object.getString("Message");
                                // The success flag is compared as text ignoring case, so "true"
                                // and "TRUE" both count as success.
                                if (Is_Success.equalsIgnoreCase("true")){
                                    // On success the user sees the server's message followed by a
                                    // fixed thank-you toast.
                                    Toast.makeText(context,Message, Toast.LENGTH_LONG).show();
                                    CommonTask.showToast(context,"Thank you for your valuable feedback");
                                    // Note that these keys are "user_id" and "user_mobile", not
                                    // the "user_mobile_number" key used for the URL and the
                                    // credentials.
                                    String org_key=String.valueOf(CommonTask.getDataFromPreference(context, "user_id"));
                                    String msisdn=String.valueOf(CommonTask.getDataFromPreference(context, "user_mobile"));
                                        new GPSTracker().dophonesignalstrength(org_key,msisdn);
                                }
                                else {
                                    // On a reported failure only the server's message is shown,
                                    // with no follow-up call.
                                    Toast.makeText(context,Message, Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDiaglo.dismiss();
                                CommonTask.showAlert(NewNetworkSurveyActivity.this,"Server Error","Server Error!");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDiaglo.dismiss();
                            CommonTask.showAlert(NewNetworkSurveyActivity.this,"Server Error","Server Error!");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // The Basic credential is "mobile:password", for example "a:b", which Base64
                    // turns into "YTpi" and so the header value "Basic YTpi".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the encoded value on one line, since a line break inside a
                    // header value would corrupt the request.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header value is sent with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Sets a 100000 ms (100 second) initial timeout, using Volley's default retry count
            // and backoff multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Hands the request to the application-wide Volley queue held by the App singleton.
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e1) {
            // An exception thrown while building the request is only logged, and no message is
            // shown to the user.
            CommonTask.showLog(e1.getMessage());
        }
    }
}

/*
 * Fetches the signed-in user's health survey records from the server, lists them, and opens a
 * chosen record for editing. Each resume first relabels the bottom navigation for the stored
 * language, then sends a GET request authenticated with Basic credentials read from preferences.
 * The JSON reply is parsed with Gson into a HealthStatusParentRoot, kept in a field, and its list
 * is handed to a new HealthSurveyAdapter. A row click looks up that same stored list by position,
 * copies the record's fields into static CommonConstant fields, and starts
 * HealthSurveyUpdateActivity, so the record reaches the next screen through shared static state
 * rather than intent extras. A bottom navigation bar and an options menu route to other screens,
 * and the menu's logout clears the stored credentials.
 */
package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.HealthSurveyAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.HealthStatusEntity;
import com.fennolor.network.entity.databases.remote_model.HealthStatusParentRoot;
import com.fennolor.network.entity.databases.remote_model.PmActiveENtity;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.OMSLocalDb;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the adapter as the row-click callback, which setOnItemClick implements.
 */
public class HealthSurveyListActivity extends AppCompatActivity implements HealthSurveyAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    OMSLocalDb localDb;
    /**
     * Spinner for the list load; a new one is created on every load and closed by that request's
     * callbacks.
     */
    private ProgressDialog progress;
    public String[][] UserInfo;
    private JsonObjectRequest request;
    /**
     * Language preference, re-read on each resume by languageSelection.
     */
    String Selectedlanguage;

    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_health_list_list);
        // Kept for the feedback dialog's listeners, which build a ProgressDialog and show a toast
        // from inside anonymous classes.
        context = this;
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        // A vertical linear layout; the adapter is attached later, once the first response
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Each tab starts its screen on top of this one without finishing it. Returning true for
        // every id, the default included, lets the bar mark the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId())
                {
                    case R.id.action_item1:
                        startActivity(new Intent(HealthSurveyListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(HealthSurveyListActivity.this, NewProblemTypeCategoryActivity.class));

                        break;

                    case R.id.action_item3:
                        startActivity(new Intent(HealthSurveyListActivity.this, DataTestActivity.class));

                        break;

                    case R.id.action_item4:
                        startActivity(new Intent(HealthSurveyListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(HealthSurveyListActivity.this, NewMoreActivity.class));

                        break;

                    default:
                }
                return true;
            }
        });
        // Highlights the fifth menu position (index 4) as this screen's tab; getItem throws if the
        // menu has fewer than five items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId())
        {
            // Every menu target is started with FLAG_ACTIVITY_CLEAR_TOP, so if that activity is
            // already in the task, the activities above it are finished rather than a second copy
            // being stacked.
            case R.id.notification:
                Intent notificationIntent = new Intent(HealthSurveyListActivity.this, NotificationListActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notificationIntent);
                return true;

            case R.id.transferdata:
                Intent aboutIntent = new Intent(HealthSurveyListActivity.this, DataTransferActivity.class);
                aboutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(aboutIntent);
                return true;

            case R.id.myinfo:
                Intent helpIntent = new Intent(HealthSurveyListActivity.this, TransparentPasswordChangeActivity.class);
                helpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(helpIntent);
                return true;
            case R.id.feedback:
                Intent IntentFeedback = new Intent(HealthSurveyListActivity.this, TransparentFeddbackActivity.class);
                IntentFeedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(IntentFeedback);
                return true;

            case R.id.query:
                Intent qeryIntent = new Intent(HealthSurveyListActivity.this, TransparentQueryActivity.class);
                qeryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(qeryIntent);
                return true;

            case R.id.networkinfo:
                Intent networkInfoIntent = new Intent(HealthSurveyListActivity.this, NetworkInfoActivity.class);
                networkInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkInfoIntent);
                return true;

            case R.id.data_test:
                Intent dataTestIntent = new Intent(HealthSurveyListActivity.this, DataTestActivity.class);
                dataTestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dataTestIntent);
                return true;

            case R.id.robicare:
                Intent robicareIntent = new Intent(HealthSurveyListActivity.this, CareActivity.class);
                robicareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robicareIntent);
                return true;

            case R.id.robistories:
                // Relaunches this same screen; with CLEAR_TOP and the standard launch mode, the
                // running instance is finished and a fresh one is created, which reloads the list.
                Intent healthSurveyIntent = new Intent(HealthSurveyListActivity.this, HealthSurveyListActivity.class);
                healthSurveyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(healthSurveyIntent);
                return true;

            // Logout overwrites the five stored login and profile keys with empty strings. The
            // Basic credentials in getHeaders come from two of these keys.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(HealthSurveyListActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(HealthSurveyListActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");

                Intent intent = new Intent(HealthSurveyListActivity.this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing here keeps Back from returning to the list once the user has logged
                // out.
                finish();
                return true;

            case R.id.networkoutage:
                Intent networkOutageIntent = new Intent(HealthSurveyListActivity.this, TransparentOutageListActivity.class);
                networkOutageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkOutageIntent);
                return true;

            default:
                // Ids not handled above fall through to the framework's default handling.
                return super.onOptionsItemSelected(item);
        }


    }
    /**
     * Separate spinner for the feedback submit, so it does not clash with the list spinner in
     * progress.
     */
    private ProgressDialog progressDiaglo;
    /**
     * Loads the survey list. It is called from onResume, so it runs on first display and again
     * after every return from another screen.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // A resume can come before the previous request has answered; the old spinner is
            // closed first so it is not left on screen once its field is replaced.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            // The spinner cannot be dismissed by the user. The success or error callback closes
            // it, or the next load if it is still showing.
            progress.setCancelable(false);
            progress.show();
            // The URL template from CommonURL takes one argument, the stored mobile number.
            String url = String.format(CommonURL.getInstance().HealthInfoList,
                    CommonTask.getDataFromPreference(HealthSurveyListActivity.this, "user_mobile_number")
            );

            // A GET with a null body; Volley delivers both callbacks on the main thread, so they
            // may touch the views directly.
            JsonObjectRequest myInfoRequest = new JsonObjectRequest(Request.Method.GET, url, null,  new Response.Listener<JSONObject>()
            {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("TAG", "onResponse: "+response);
                    // The spinner is dismissed before parsing, so it closes even if the parse
                    // below throws.
                    progress.dismiss();
                    Gson gson = new Gson();
                    // The parsed root is kept in a field because setOnItemClick indexes into it
                    // later by row position.
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), HealthStatusParentRoot.class);
                    // The list sits two levels deep, in a field of the same name. If the inner
                    // list is null, no adapter is set and any list already shown stays as it was.
                    if (problemTypeCategoryRoot.carShareListInfos.carShareListInfos != null) {
                        // A fresh adapter is built for each response, so the click listener has to
                        // be attached again each time.
                        adapter = new HealthSurveyAdapter(problemTypeCategoryRoot.carShareListInfos.carShareListInfos, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(HealthSurveyListActivity.this);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    // Any Volley failure, including a timeout, shows one generic alert; the error
                    // detail is not shown.
                    CommonTask.showAlert(HealthSurveyListActivity.this,"Server Error","Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls this when it sends the request, so the credentials are read
                    // from preferences at send time, not when the request is built.
                    Map<String, String> headers = new HashMap<>();

                    // The login is "mobile:password"; for example, a mobile of "0123" and a
                    // password of "abc" give "0123:abc", which encodes to "Basic MDEyMzphYmM=".
                    String login = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                    );
                    // NO_WRAP keeps Base64 from adding line breaks, which would corrupt a header
                    // value. Since only %s is used, the locale does not change the output.
                    String auth_string = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(login.getBytes(), Base64.NO_WRAP)
                    );
                    headers.put("Authorization", auth_string);
                    // A fixed Module header value goes with each request, the same one the
                    // feedback request sends.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };
            // The first attempt gets a 100000 ms (100 s) timeout; the retry count and backoff
            // multiplier stay at Volley's defaults.
            myInfoRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes on the app-wide Volley queue kept by App.
            App.getInstance().addToRequestQueue(myInfoRequest);
        } catch (Exception e) {
            // This only catches exceptions thrown while building and queueing the request;
            // exceptions in the callbacks run later and are not caught here.
            CommonTask.showLog(e.getMessage());
        }
    }
    Context context;
    RecyclerView recyclerView;
    private HealthSurveyAdapter adapter;


    /**
     * The last parsed response; it is null until the first successful load, and rows can only be
     * clicked after the adapter exists.
     */
    HealthStatusParentRoot problemTypeCategoryRoot;
    ArrayList<PmActiveENtity> phoneList,singlerow;
    @Override
    public void setOnItemClick(int position) {
        HealthStatusEntity healthStatus=problemTypeCategoryRoot.carShareListInfos.carShareListInfos.get(position);
        // Each survey field is copied into a static CommonConstant field, overwriting whatever the
        // previous click stored.
        CommonConstant.NAME=healthStatus.NAME;
        CommonConstant.CREATEDTIME=healthStatus.CREATEDTIME;
        CommonConstant.NONE_OF_THESE=healthStatus.NONE_OF_THESE;
        CommonConstant.ALL_OF_THESE=healthStatus.ALL_OF_THESE;
        CommonConstant.MUSCLE_BODY_ACHE=healthStatus.MUSCLE_BODY_ACHE;
        CommonConstant.BREATHING_DIFFICULT=healthStatus.BREATHING_DIFFICULT;
        CommonConstant.WEAKNESS=healthStatus.WEAKNESS;
        CommonConstant.SORE_THROAT=healthStatus.SORE_THROAT;
        CommonConstant.DRY_COUGH=healthStatus.DRY_COUGH;
        CommonConstant.FEVER=healthStatus.FEVER;
        CommonConstant.UNDERSTAND=healthStatus.UNDERSTAND;
        CommonConstant.FAMILY_MEMBER=healthStatus.FAMILY_MEMBER;
        CommonConstant.VACCINE_BOTH_DOSE=healthStatus.VACCINE_BOTH_DOSE;
        CommonConstant.COVID_19_VACCINE=healthStatus.COVID_19_VACCINE;
        CommonConstant.COVID_19_AFFECTED=healthStatus.COVID_19_AFFECTED;
        CommonConstant.TEST_COVID_19=healthStatus.TEST_COVID_19;
        CommonConstant.SUFFERING_FEVER=healthStatus.SUFFERING_FEVER;
        Log.d("TAG", "setOnItemClick: "+CommonConstant.SUFFERING_FEVER);
        CommonConstant.CURRENTWORKPLACE=healthStatus.CURRENTWORKPLACE;
        CommonConstant.MOBILE=healthStatus.MOBILE;

        // No extras are attached; the update screen gets the record only through the
        // CommonConstant fields set above.
        Intent intent = new Intent(HealthSurveyListActivity.this, HealthSurveyUpdateActivity.class);
        startActivity(intent);
    }
    @Override
    public void onResponse(JSONObject response) {
        progress.dismiss();
    }
    @Override
    protected void onResume() {
        super.onResume();
        languageSelection();
        getDriverHistoryFromDataBase();

    }
    private  void languageSelection(){
        // String.valueOf turns a null preference into the text "null", so the comparison below
        // cannot throw a NullPointerException.
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));
        // Only "Bangla", in any letter case, changes the titles; any other value keeps the titles
        // from the menu resource.
        if(Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }

    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
    /**
     * Shows a feedback dialog with three checkboxes and a submit button; the submit sends an
     * authenticated GET and closes the dialog on success.
     */
    public void OnFeedback() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // requestWindowFeature must come before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_user_experience);
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final CheckBox cbgood = dialog.findViewById(R.id.cbgood);
        final CheckBox cbModerate = dialog.findViewById(R.id.cbModerate);
        final CheckBox cbBad = dialog.findViewById(R.id.cbbad);
        final Button button = (Button) dialog.findViewById(R.id.buttonSubmit);
        dialog.show();
        // The user can close the dialog with Back or an outside tap without submitting.
        dialog.setCancelable(true);
        // Both listened boxes start unchecked each time the dialog opens.
        cbgood.setChecked(false);
        cbgood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbgood.setChecked(isChecked);
                }

            }

        });
        cbModerate.setChecked(false);
        cbModerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    cbModerate.setChecked(isChecked);
                }

            }

        });
        // Each tap builds and queues a new request, with its own spinner.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    progressDiaglo = new ProgressDialog(context);
                    progressDiaglo.setMessage("Please wait...");
                    // The submit spinner cannot be cancelled by the user; only the request
                    // callbacks close it.
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();
                    String url = "";

                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDiaglo.dismiss();
                            try {
                                // The reply is read as an object "feedback_Set" holding a string
                                // "is_success".
                                JSONObject jsonObject = new JSONObject(response.toString());
                                JSONObject feedback_Set = jsonObject.getJSONObject("feedback_Set");
                                String is_success = feedback_Set.getString("is_success");
                                // Only "true" (in any letter case) counts as success. Any other
                                // value closes the spinner but leaves the dialog open, so the user
                                // can submit again.
                                if (is_success.equalsIgnoreCase("true")) {
                                    CommonTask.showToast(context, "Thank you for your valuable feedback");
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                // A reply without those keys throws JSONException; the dialog
                                // stays open and nothing is shown to the user.
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDiaglo.dismiss();
                            // Failures go to CommonTask.analyzeVolleyError under the given tag
                            // instead of an alert.
                            CommonTask.analyzeVolleyError("Driver main activity", error);
                        }

                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            // Builds the same Basic Authorization and Module headers as the list
                            // request, again read at send time.
                            HashMap<String, String> headers = new HashMap<>();

                            String login = String.format(Locale.getDefault(), "%s:%s",
                                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                                    CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password")
                            );
                            String auth_string = String.format(Locale.getDefault(), "Basic %s",
                                    Base64.encodeToString(login.getBytes(), Base64.NO_WRAP)
                            );
                            headers.put("Authorization", auth_string);
                            headers.put("Module", "dHJhbnNhcHA=");

                            return headers;
                        }


                    };

                    // The same 100000 ms timeout and default retries as the list request.
                    request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    App.getInstance().addToRequestQueue(request);

                } catch (Exception e) {
                    // As in the list load, this only covers building and queueing, not the
                    // callbacks.
                    CommonTask.showLog(e.getMessage());
                }


            }
        });
    }



}

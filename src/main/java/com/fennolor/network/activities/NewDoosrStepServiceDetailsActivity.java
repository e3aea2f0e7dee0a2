/*
 * Shows one doorstep service record and lets the user send a new status with remarks for it. The
 * record's values come from static CommonConstant fields that the list screen fills just before it
 * starts this activity. onCreate sets up the bottom navigation and the Bangla titles, then init
 * binds the views, fills the status spinner and attaches the submit handler, and Settext copies
 * the static values into the text views. Submitting sends one authenticated GET request whose URL
 * carries the assigned user's mobile number, the process number, the chosen status and the
 * remarks. On success the user returns to the home screen.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.GenderAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyEditTextView;
import com.fennolor.network.utils.MyTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDoosrStepServiceDetailsActivity extends AppCompatActivity {
    Context context;
    /**
     * Display views named after the CommonConstant fields they show; Settext fills them and
     * nothing else writes to them.
     */
    MyTextView PROCESSNUMBER,MSISDN,WRAP_UP,OPERATOR,QUERYTIME,CREATETIME,STARTTIME_DATE_HR,
            CUSTOMERLOCATION,ASSIGNEDTIME,ASSIGNEDREMARKS,STATUS,LASTUPDATEDTIME,FINALREMARKS;
    MyTextView THANA,DISTRICT,ASSIGNEDTO,ASSIGNEDBY,ASSIGNEDUSERMOBILE,ASSIGNEDUSEREMAIL;
    private ProgressDialog progressDiaglo;
    RecyclerView speedtestHistoryRecycler;
    /**
     * genderInfo holds the status string from the spinner that the submit request sends; before
     * the spinner reports any selection it is null, which String.format writes as the text null.
     */
    String Selectedlanguage,genderInfo;
    Button buttonSubmit;
    /**
     * Status spinner; init binds it before setfloorInformation attaches an adapter to it.
     */
    AppCompatSpinner floor;
    GenderAdapter genderAdapter;
    /**
     * Free-text remarks input, read only when the submit button is pressed.
     */
    MyEditTextView REMARKS;

    BottomNavigationView bottomNavigationView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_doors_step_service_details);
        context=this;
        // BottomNavigation assigns bottomNavigationView, which languageSelection then reads, so
        // these two calls must keep this order.
        BottomNavigation();
        languageSelection();

        // init binds every view that Settext writes to, so it has to run first.
        init();
        Settext();
    }
    /**
     * Fills the status spinner and keeps genderInfo in step with the selected row; both language
     * branches use the same three statuses in the same order.
     */
    private void setfloorInformation() {
        String[] data = {"InProgress","Completed","Rejected"};
        // The shown labels and the values sent share one order, so a position maps straight to a
        // value: position 1 becomes "Completed".
        final String[] data2 = {"InProgress","Completed","Rejected"};
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            genderAdapter = new GenderAdapter (data, this);
            floor.setAdapter(genderAdapter);
            floor.setPrompt(getString(R.string.gender));

            floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    genderInfo = data2[position];
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        else {
            genderAdapter = new GenderAdapter(data2, this);
            floor.setAdapter(genderAdapter);
            floor.setPrompt(getString(R.string.gender));
            floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    genderInfo = data2[position];
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }
    /**
     * Copies the values the list screen stored for the chosen record into the views; if this
     * screen were opened any other way, the values left over from the last selection would be
     * shown.
     */
    private void Settext() {
        PROCESSNUMBER.setText(CommonConstant.PROCESSNUMBER);
        MSISDN.setText(CommonConstant.MSISDN);
        WRAP_UP.setText(CommonConstant.WRAP_UP);
        OPERATOR.setText(CommonConstant.OPERATOR);
        QUERYTIME.setText(CommonConstant.QUERYTIME);
        CREATETIME.setText(CommonConstant.CREATETIME);
        CUSTOMERLOCATION.setText(CommonConstant.CUSTOMERLOCATION);
        THANA.setText(CommonConstant.THANA);
        DISTRICT.setText(CommonConstant.DISTRICT);
        ASSIGNEDTO.setText(CommonConstant.ASSIGNEDTO);
        ASSIGNEDTIME.setText(CommonConstant.ASSIGNEDTIME);
        ASSIGNEDBY.setText(CommonConstant.ASSIGNEDBY);
        ASSIGNEDREMARKS.setText(CommonConstant.ASSIGNEDREMARKS);
        LASTUPDATEDTIME.setText(CommonConstant.LASTUPDATEDTIME);
        FINALREMARKS.setText(CommonConstant.FINALREMARKS);
        ASSIGNEDUSERMOBILE.setText(CommonConstant.ASSIGNEDUSERMOBILE);
        ASSIGNEDUSEREMAIL.setText(CommonConstant.ASSIGNEDUSEREMAIL);
    }

    /**
     * Looks up the views by id, then wires up the spinner and the submit button, which both depend
     * on those lookups.
     */
    private void init () {
        PROCESSNUMBER=findViewById(R.id.PROCESSNUMBER);
        MSISDN=findViewById(R.id.MSISDN);
        WRAP_UP=findViewById(R.id.WRAP_UP);
        OPERATOR=findViewById(R.id.OPERATOR);
        QUERYTIME=findViewById(R.id.QUERYTIME);
        CREATETIME=findViewById(R.id.CREATETIME);
        CUSTOMERLOCATION=findViewById(R.id.CUSTOMERLOCATION);
        THANA=findViewById(R.id.THANA);
        DISTRICT=findViewById(R.id.DISTRICT);
        ASSIGNEDTO=findViewById(R.id.ASSIGNEDTO);
        ASSIGNEDTIME=findViewById(R.id.ASSIGNEDTIME);
        ASSIGNEDBY=findViewById(R.id.ASSIGNEDBY);
        ASSIGNEDREMARKS=findViewById(R.id.ASSIGNEDREMARKS);
        LASTUPDATEDTIME=findViewById(R.id.LASTUPDATEDTIME);
        FINALREMARKS=findViewById(R.id.FINALREMARKS);
        REMARKS=(MyEditTextView) findViewById(R.id.REMARKS);
        ASSIGNEDUSERMOBILE=findViewById(R.id.ASSIGNEDUSERMOBILE);
        ASSIGNEDUSEREMAIL=findViewById(R.id.ASSIGNEDUSEREMAIL);

        floor=(AppCompatSpinner)findViewById(R.id.spinnerGender);
        buttonSubmit=(Button)findViewById(R.id.buttonSubmit);

        setfloorInformation();

        // Each press builds and queues a fresh request and a fresh non-cancelable dialog, which
        // blocks further presses until a callback closes it.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    progressDiaglo = new ProgressDialog(NewDoosrStepServiceDetailsActivity.this);
                    progressDiaglo.setMessage("Please wait...");
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();
                    // Four placeholders are filled in order: assigned user's mobile, process
                    // number, chosen status and remarks; only the remarks go through Uri.encode,
                    // so spaces and other reserved characters in them cannot break the query
                    // string.
                    String _url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_DOORSTEPSERVICEINFO_Set,
                            CommonConstant.ASSIGNEDUSERMOBILE,CommonConstant.PROCESSNUMBER,genderInfo, Uri.encode(REMARKS.getText().toString()));
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, _url, null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    progressDiaglo.dismiss();
                                    try {
                                        // The reply is parsed again; if that throws, only the
                                        // stack trace is printed and both the toast and the
                                        // navigation are skipped.
                                        new JSONObject(response.toString());
                                        CommonTask.showToast(getApplicationContext(),"Thank you");
                                        // After a successful update the user is sent to the home
                                        // screen; this activity is not finished.
                                        startActivity(new Intent(NewDoosrStepServiceDetailsActivity.this,NewHomeActivity.class));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            , new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressDiaglo.dismiss();
                            // On failure the dialog is closed and the error goes to the shared
                            // Volley error handler; the user stays on this screen with the input
                            // kept.
                            CommonTask.analyzeVolleyError("Driver main activity", error);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();

                            String _auth = String.format(Locale.getDefault(), "%s:%s",
                                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                                    CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                            // NO_WRAP keeps the encoded credentials on one line with no trailing
                            // newline, as a header value must be.
                            params.put("Authorization", String.format(Locale.getDefault(), "Basic %s",
                                    Base64.encodeToString(_auth.getBytes(), Base64.NO_WRAP)));

                            params.put("Module", "dHJhbnNhcHA=");

                            return params;
                        }
                    };

                    // Each attempt may wait up to 100000 ms (100 s), with Volley's default retry
                    // count and backoff multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(100000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    App.getInstance().addToRequestQueue(request);
                } catch (Exception e) {
                    // Catches only errors thrown while building or queuing the request; failures
                    // in the response arrive through the error listener.
                    CommonTask.showLog(e.getMessage());
                }
            }
        });
    }

    /**
     * Relabels the bottom bar only when the stored language is "Bangla", in any letter case; it
     * expects getMenu to hold at least five items.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }
    /**
     * Starts the matching activity for each of the five items without finishing this one, so the
     * back button returns to this record.
     */
    private void BottomNavigation() {
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView
                .setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_item1:
                                startActivity(new Intent(NewDoosrStepServiceDetailsActivity.this, NewHomeActivity.class));
                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(NewDoosrStepServiceDetailsActivity.this,
                                        NewProblemTypeCategoryActivity.class));
                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(NewDoosrStepServiceDetailsActivity.this,
                                        DataTestActivity.class));
                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(NewDoosrStepServiceDetailsActivity.this,
                                        ProblemTrackingListActivity.class));
                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(NewDoosrStepServiceDetailsActivity.this, NewMoreActivity.class));
                                break;
                            default:
                                break;
                        }
                        // Returning true lets the bar mark the tapped item as selected.
                        return true;
                    }
                });
        // The first item is checked whenever this screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

}

/*
 * Shows SMS counts for the stored mobile number with day selector 0, using the same layout,
 * parsing and row navigation as the three-day SMS screen. Each resume shows a non-cancelable
 * progress dialog and queues one authenticated Volley GET; its success callback writes five counts
 * into the views that init binds. The success and drop rows write day and status into static
 * CommonConstant fields, then start NewExperienceSmsListResultActivity. onPause dismisses the
 * dialog but leaves the request queued.
 */
package com.fennolor.network.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.activities.NewExperienceSmsListResultActivity;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyTextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsTodayFragment extends Fragment {

    private Context context;
    /**
     * Four row containers from the layout; init attaches click listeners only to Onsuccesscall and
     * Ondropcall.
     */
    RelativeLayout Ondropcall, Onfailurecall, Onfailurecallbyuser,Onsuccesscall;

    private ProgressDialog progressDiaglo;

    private MyTextView txttotalcall, txtsuccesscall, txtDropCall, txtFailureCall, txtFailureCallByUser;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before onResume starts the request, so the callback's setText calls find
        // their views.
        init(view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exp_sms_dev, container, false);
    }

    private void init(View view) {

        Ondropcall = view.findViewById ( R.id.Ondropcall );
        Onfailurecall = view.findViewById ( R.id.Onfailurecall );
        Onfailurecallbyuser = view.findViewById ( R.id.Onfailurecallbyuser );

        txttotalcall = view.findViewById(R.id.txttotalcall);
        txtsuccesscall = view.findViewById(R.id.txtsuccesscall);
        txtDropCall = view.findViewById(R.id.txtDropCall);
        txtFailureCall = view.findViewById(R.id.txtFailureCall);
        txtFailureCallByUser = view.findViewById(R.id.txtFailureCallByUser);


        // setOnClickListener is called on the result at once, so this id must exist in
        // fragment_exp_sms_dev or setup throws.
        Onsuccesscall = view.findViewById(R.id.Onsuccesscall);
        Onsuccesscall.setOnClickListener( new View.OnClickListener (){
            @Override
            public void onClick(View view) {
                // Day 0 matches the selector in this fragment's request URL; status 1 marks the
                // success row. The static values persist after the activity starts.
                CommonConstant.Expdays ="0";
                CommonConstant.ExpStatusId="1";
                Intent intent = new Intent(  getActivity(),
                        NewExperienceSmsListResultActivity.class );
                startActivity( intent );
            }
        });


        Ondropcall.setOnClickListener( new View.OnClickListener (){
            @Override
            public void onClick(View view) {
                CommonConstant.Expdays ="0";
                // The drop row keeps day 0 and uses status 2; whichever row is clicked last
                // decides both fields.
                CommonConstant.ExpStatusId="2";
                Intent intent = new Intent(  getActivity(),
                        NewExperienceSmsListResultActivity.class );
                startActivity( intent );
            }
        });

    }

    /**
     * Unlike the three-day fetch, this request is not stored, so nothing can cancel it on pause.
     */
    void testApi() {
        try {
            final String dataSrc = String.format(CommonURL.getInstance().rb_GetSMSList,CommonTask.getDataFromPreference(getContext(), "user_mobile_number"),"0");


            // The callbacks close this final local, so a newer dialog stored in the field by a
            // later resume is not the one they dismiss.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            progressDiaglo = dialog;
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            final JsonObjectRequest jsonPostDataSectionRequest = new JsonObjectRequest(Request.Method.GET, dataSrc, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        dialog.dismiss();

                        try {
                            String key = "SMSList";
                            JSONObject jsonObject = new JSONObject(response.toString());

                            // getJSONObject throws if SMSList is missing, null or not an object;
                            // the five reads below also throw on an absent key, and all of them
                            // happen before the first setText.
                            JSONObject smsList = jsonObject.getJSONObject(key);

                            String totalSms = smsList.getString("TotalSMS");
                            String successSms = smsList.getString("SuccessSMS");
                            String failureSms = smsList.getString("FailureSMS");



                            String incomingSms = smsList.getString("TotalIncomingSMS");
                            String outgoingSms = smsList.getString("TotalOutgoingSMS");


                            // The failure, incoming and outgoing counts fill views whose names
                            // refer to drop and failure calls.
                            txttotalcall.setText(totalSms);
                            txtsuccesscall.setText(successSms);
                            txtDropCall.setText(failureSms);
                            txtFailureCall.setText(incomingSms);
                            txtFailureCallByUser.setText(outgoingSms);

                        } catch (JSONException e) {
                            // No view has changed when control reaches here, because every read
                            // comes before the writes.
                            dialog.dismiss();
                            CommonTask.showToast(getContext(),"No data Found");
                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors, timeouts and HTTP error statuses close the dialog and are
                    // only logged.
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Built when Volley sends the request, so the stored number and password are
                    // read then; NO_WRAP keeps the Base64 value on one header line.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            //adding request to queue
            jsonPostDataSectionRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Each attempt starts with a 100 s timeout; with Volley's default single retry and
            // backoff multiplier of 1, the retry waits 100000 + 100000 × 1 = 200000 ms.
            App.getInstance().addToRequestQueue(jsonPostDataSectionRequest);


        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches, so returning to the fragment refreshes the counts.
        testApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The request stays queued, so its callback can still set text after the pause.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

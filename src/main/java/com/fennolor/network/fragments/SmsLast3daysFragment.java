/*
 * Shows SMS counts for the stored mobile number with day selector 3, and opens a detailed list
 * from two of its rows. Each resume shows a progress dialog and queues one authenticated Volley
 * GET; its callback writes five counts from SMSList into the views that init binds. The queued
 * request is kept in pendingRequest so onPause can cancel it and dismiss the dialog. Row clicks
 * pass their choice to NewExperienceSmsListResultActivity through static CommonConstant fields,
 * not intent extras.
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

public class SmsLast3daysFragment extends Fragment {
    private Context context;
    RelativeLayout Ondropcall, Onfailurecall, Onfailurecallbyuser,Onsuccesscall;

    private ProgressDialog progressDiaglo;

    /**
     * Latest request from testApi; cancelling it in onPause stops Volley from calling either
     * listener.
     */
    private JsonObjectRequest pendingRequest;

    private MyTextView txttotalcall, txtsuccesscall, txtDropCall, txtFailureCall, txtFailureCallByUser;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

        // Onfailurecall and Onfailurecallbyuser are looked up but get no listener, so only the
        // success and drop rows open the list.
        Ondropcall = view.findViewById ( R.id.Ondropcall );
        Onfailurecall = view.findViewById ( R.id.Onfailurecall );
        Onfailurecallbyuser = view.findViewById ( R.id.Onfailurecallbyuser );

        txttotalcall = view.findViewById(R.id.txttotalcall);
        txtsuccesscall = view.findViewById(R.id.txtsuccesscall);
        txtDropCall = view.findViewById(R.id.txtDropCall);
        txtFailureCall = view.findViewById(R.id.txtFailureCall);
        txtFailureCallByUser = view.findViewById(R.id.txtFailureCallByUser);


        Onsuccesscall = view.findViewById(R.id.Onsuccesscall);
        // Writes day 3 and status 1 into shared static fields before starting the activity; they
        // stay set afterwards, and the next click on either row overwrites them.
        Onsuccesscall.setOnClickListener( new View.OnClickListener (){
            @Override
            public void onClick(View view) {
                CommonConstant.Expdays ="3";
                CommonConstant.ExpStatusId="1";
                Intent intent = new Intent(  getActivity(),
                        NewExperienceSmsListResultActivity.class );
                startActivity( intent );
            }
        });


        // Same as the success row but with status 2.
        Ondropcall.setOnClickListener( new View.OnClickListener (){
            @Override
            public void onClick(View view) {
                CommonConstant.Expdays ="3";
                CommonConstant.ExpStatusId="2";
                Intent intent = new Intent(  getActivity(),
                        NewExperienceSmsListResultActivity.class );
                startActivity( intent );
            }
        });

    }

    /**
     * Fills the URL template with the mobile number and day selector 3.
     */
    void testApi() {
        try {
            final String dataSrc = String.format(CommonURL.getInstance().rb_GetSMSList,CommonTask.getDataFromPreference(getContext(), "user_mobile_number"),"3");


            // The final local, used by the callbacks, and the field, used by onPause, both point
            // to this one dialog.
            final ProgressDialog dialog = progressDiaglo = new ProgressDialog(getContext());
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

                            // All five values are read before any setText, so a missing SMSList or
                            // field throws before the views change; they are updated all together
                            // or not at all.
                            JSONObject smsList = jsonObject.getJSONObject(key);

                            String totalSms = smsList.getString("TotalSMS");
                            String successSms = smsList.getString("SuccessSMS");
                            String failureSms = smsList.getString("FailureSMS");



                            String incomingSms = smsList.getString("TotalIncomingSMS");
                            String outgoingSms = smsList.getString("TotalOutgoingSMS");


                            // Failures go to txtDropCall, incoming to txtFailureCall and outgoing
                            // to txtFailureCallByUser, reusing the call-named views of the shared
                            // SMS layout.
                            txttotalcall.setText(totalSms);
                            txtsuccesscall.setText(successSms);
                            txtDropCall.setText(failureSms);
                            txtFailureCall.setText(incomingSms);
                            txtFailureCallByUser.setText(outgoingSms);

                        } catch (JSONException e) {
                            // Reached when SMSList or a count is missing; the dialog was already
                            // dismissed above, and the toast is the only sign the user gets.
                            dialog.dismiss();
                            CommonTask.showToast(getContext(),"No data Found");
                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP errors close the dialog and are only logged; the counts keep
                    // their earlier text.
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Built when Volley sends the request: Basic plus the Base64 of
                    // number:password, for example 0123:pw, plus the fixed Module header.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            //adding request to queue
            jsonPostDataSectionRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonPostDataSectionRequest);
            // Stored after queuing; a later call replaces it, so onPause cancels only the newest
            // request.
            pendingRequest = jsonPostDataSectionRequest;


        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh fetch, and onPause cancels it if it is still pending.
        testApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pendingRequest != null) {
            // Cancelling suppresses both listeners, so the dialog they would close has to be
            // dismissed here directly.
            pendingRequest.cancel();
        }
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

/*
 * Shows yesterday's SMS totals for the stored mobile number, and opens a detail list when a tile
 * is tapped. Each time the fragment resumes, testApi fills a shared URL template with that number
 * and a day value of "1", shows a blocking progress dialog and queues a Volley GET request with
 * Basic credentials. The response callback copies five counters from the "SMSList" object into the
 * text views that init looked up, then the dialog closes; onPause closes any dialog still showing.
 * Tile taps write the day and status choice into static CommonConstant fields before starting the
 * list activity.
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

public class SmsYesterdayFragment extends Fragment {

    private Context context;

    /**
     * These views hold SMS figures even though their IDs use call names; the mapping is set in
     * onResponse.
     */
    private MyTextView txttotalcall ,txtsuccesscall,txtDropCall,txtFailureCall,txtFailureCallByUser;
    RelativeLayout Onsuccesscall, Ondropcall, Onfailurecall, Onfailurecallbyuser;
    /**
     * Holds only the dialog from the latest testApi call, so onPause can close it.
     */
    private ProgressDialog progressDiaglo;

    /**
     * Runs after onCreateView returns the inflated layout, so the lookups in init find their
     * views; each new view runs init again and rebinds the fields and listeners.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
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
        View root = inflater.inflate(R.layout.fragment_exp_sms_dev, container, false);
        return root;
    }

    /**
     * Must run before testApi writes to the counters; the lifecycle keeps that order because
     * onResume follows onViewCreated.
     */
    private void init(View view) {
        Ondropcall = (RelativeLayout) view.findViewById(R.id.Ondropcall);
        Onfailurecall = (RelativeLayout) view.findViewById(R.id.Onfailurecall);
        Onfailurecallbyuser = (RelativeLayout) view.findViewById(R.id.Onfailurecallbyuser);

        //Initialize text view references
        txttotalcall =  view.findViewById(R.id.txttotalcall);
        txtsuccesscall =  view.findViewById(R.id.txtsuccesscall);
        txtDropCall =  view.findViewById(R.id.txtDropCall);
        txtFailureCall =  view.findViewById(R.id.txtFailureCall);
        txtFailureCallByUser =  view.findViewById(R.id.txtFailureCallByUser);

        Onsuccesscall = (RelativeLayout) view.findViewById(R.id.Onsuccesscall);
        // A tap only records the selection in shared state and starts the list screen; the Intent
        // carries no extras.
        Onsuccesscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are static fields, so the last tile tapped in any fragment sets them. This
                // tile leaves Expdays "1" and ExpStatusId "1", and "1" is also the day value that
                // testApi sends.
                CommonConstant.Expdays = "1";
                CommonConstant.ExpStatusId= "1";
                Intent intent =
                        new Intent(getActivity(), NewExperienceSmsListResultActivity.class);
                startActivity(intent);
            }
        });

        // Same steps as the success tile, but with status "2".
        Ondropcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays = "1";
                CommonConstant.ExpStatusId= "2";
                Intent intent =
                        new Intent(getActivity(), NewExperienceSmsListResultActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Called from onResume, so each return to the screen sends a new request and replaces the
     * shown counts when it succeeds.
     */
    void testApi() {
        try {
            // The template's two format slots get the stored mobile number and "1", the same day
            // value that the tile handlers write to Expdays.
            final String url = String.format(CommonURL.getInstance().rb_GetSMSList,
                    CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), "1");
            // A new non-cancelable dialog replaces the field on every call. Only the callbacks
            // below and onPause close it.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            progressDiaglo = dialog;
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // A GET with no body. Volley delivers both callbacks on the main thread, so they can
            // update views directly.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // When the response is null, nothing in this block runs, including the
                            // dismiss.
                            if(response!=null)
                            {
                                try {
                                    dialog.dismiss();
                                    // Parses the response's text again into a separate JSONObject
                                    // before reading from it.
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    // If "SMSList" or any key read below is missing, a
                                    // JSONException jumps to the "No data Found" toast. Every read
                                    // comes before any setText, so all counters keep their old
                                    // text.
                                    JSONObject smsList = jsonObject.getJSONObject("SMSList");

                                    String totalSms = smsList.getString("TotalSMS");
                                    String successSms = smsList.getString("SuccessSMS");
                                    String failureSms = smsList.getString("FailureSMS");
                                    String incomingSms = smsList.getString("TotalIncomingSMS");
                                    String outgoingSms = smsList.getString("TotalOutgoingSMS");

                                    txttotalcall.setText(totalSms);
                                    txtsuccesscall.setText(successSms);
                                    // FailureSMS goes to the drop view, TotalIncomingSMS to the
                                    // failure view and TotalOutgoingSMS to the failure-by-user
                                    // view; TotalSMS and SuccessSMS go to the views with matching
                                    // names.
                                    txtDropCall.setText(failureSms);
                                    txtFailureCall.setText(incomingSms);
                                    txtFailureCallByUser.setText(outgoingSms);
                                } catch (JSONException e) {
                                    dialog.dismiss();
                                    CommonTask.showToast(getContext(), "No data Found");
                                }
                            }

                        }
                    }, new Response.ErrorListener() {

                // Network, timeout and HTTP errors close the dialog and are only logged, so the
                // screen keeps its previous counts.
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());

                }
            }) {
                // Volley calls this when it sends the request, so the credentials are read from
                // preferences at send time.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    // Joins the stored number and password with a colon. For example, number 0123
                    // and password abc give "0123:abc", which is Base64-encoded below.
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));

                    // NO_WRAP keeps the encoded value on one line, because a line break inside a
                    // header value would split the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // A fixed Module header value that goes with every request these fragments
                    // send.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }


            };

            // The initial timeout is 100000 ms. Volley's defaults are one retry and a multiplier
            // of 1, so a stalled request waits about 100 s, retries with a 200 s timeout, then
            // reaches onErrorResponse.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Puts the request on the app-wide queue; the callbacks run later, after testApi has
            // returned.
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            // Any exception while building or queuing the request is only logged, and nothing is
            // shown to the user.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests again on every resume, for example after returning from the list activity.
        testApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The field stays null until the first testApi call, hence the check; dismissing a dialog
        // that is already closed has no effect.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

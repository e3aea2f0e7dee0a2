/*
 * Shows call totals for the last three days for the stored mobile number, and opens a call list
 * filtered by the tapped tile. On every resume, testApi fills a shared call-list URL template with
 * that number and a day value of "3", shows a progress dialog and queues an authenticated Volley
 * GET request. The response callback closes the dialog and copies five counters from the
 * "CallList" object into the text views that init bound. The four tiles each write Expdays "3" and
 * a status from "1" to "4" into static CommonConstant fields, then start the list activity;
 * onPause closes any dialog still open.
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
import com.fennolor.network.activities.NewExperienceCallListResultActivity;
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

public class VoiceLast3daysFragment extends Fragment {

    private Context context;

    /**
     * The five counters, one for each key read from "CallList" in onResponse.
     */
    private MyTextView txttotalcall ,txtsuccesscall,txtDropCall,txtFailureCall,txtFailureCallByUser;
    RelativeLayout Onsuccesscall, Ondropcall, Onfailurecall, Onfailurecallbyuser;
    /**
     * Always holds the dialog created by the most recent testApi call; earlier ones are reachable
     * only through their own callbacks.
     */
    private ProgressDialog progressDiaglo;

    /**
     * Runs once the layout from onCreateView exists, so init can look up its views; a recreated
     * view runs init again and rebinds everything.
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
        // Uses the same layout as the today fragment; only the day value differs between them.
        // attachToRoot is false because the fragment manager attaches the view.
        View root = inflater.inflate(R.layout.fragment_exp_call_dev_two, container, false);
        return root;
    }

    /**
     * Binds all four tiles; each tile maps to a fixed status: success "1", drop "2", failure "3",
     * failure by user "4".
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
        // No data goes in the Intent. The list screen starts after CommonConstant has been
        // updated.
        Onsuccesscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields are static and shared, so the last tap anywhere wins. This tap
                // leaves Expdays "3" and ExpStatusId "1", matching the "3" that testApi puts in
                // the URL.
                CommonConstant.Expdays = "3";
                CommonConstant.ExpStatusId= "1";
                Intent intent =
                        new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(intent);
            }
        });

        // Same steps as the success tile, but with status "2".
        Ondropcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays = "3";
                CommonConstant.ExpStatusId= "2";
                Intent intent =
                        new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(intent);
            }
        });

        // Same steps, but with status "3".
        Onfailurecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays = "3";
                CommonConstant.ExpStatusId= "3";
                Intent intent =
                        new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(intent);
            }
        });

        // Same steps, but with status "4".
        Onfailurecallbyuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays = "3";
                CommonConstant.ExpStatusId= "4";
                Intent intent =
                        new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Called from onResume, so each time the screen returns, the counts are fetched again and
     * overwritten when the request succeeds.
     */
    void testApi() {
        try {
            // The first format slot takes the stored mobile number and the second takes "3", the
            // same day value the tile handlers store in Expdays.
            final String url = String.format(CommonURL.getInstance().rb_GetCallList,
                    CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), "3");
            // Each call creates a new non-cancelable dialog and replaces the field. Only the
            // callbacks below and onPause close it.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            progressDiaglo = dialog;
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // Volley posts these callbacks to the main thread, which lets them call setText
            // directly.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // A null response skips the whole block, including the dismiss.
                            if(response!=null)
                            {
                                // The dialog closes here, before parsing, so the catch block below
                                // has no need to close it.
                                dialog.dismiss();

                                try {
                                    // Turns the response back into text and parses it into a
                                    // separate object before reading fields.
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    // If "CallList" or any key below is missing, the JSONException
                                    // leads to the "No data Found" toast. All reads finish before
                                    // the first setText, so either all five counters update or
                                    // none do.
                                    JSONObject chart_list = jsonObject.getJSONObject("CallList");

                                    // getString returns numeric JSON values as their text, so a
                                    // count of 12 is shown as "12".
                                    String TotalCall = chart_list.getString("TotalCall");
                                    String SuccessCall = chart_list.getString("SuccessCall");
                                    String DropCall = chart_list.getString("DropCall");
                                    String FailureCall = chart_list.getString("FailureCall");
                                    String FailureCallByUser = chart_list.getString("FailureCallByUser");

                                    txttotalcall.setText(TotalCall);
                                    txtsuccesscall.setText(SuccessCall);
                                    txtDropCall.setText(DropCall);
                                    txtFailureCall.setText(FailureCall);
                                    txtFailureCallByUser.setText(FailureCallByUser);
                                } catch (JSONException e) {
                                    CommonTask.showToast(getContext(), "No data Found");
                                }

                            }
                        }
                    }, new Response.ErrorListener() {

                // Errors such as a timeout or an HTTP failure close the dialog and are only
                // logged; the counters keep their last values.
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());

                }
            }) {
                // Volley calls this at send time, so the Authorization header reflects whatever
                // the preferences hold at that moment.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    // Forms "number:password" from preferences, so number 0123 and password abc
                    // give "0123:abc" before encoding.
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));

                    // NO_WRAP keeps Base64 from inserting line breaks, which would break the
                    // single-line header value.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // The same fixed Module header value that the other fragments send.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }


            };

            // The timeout starts at 100000 ms. With Volley's default single retry and multiplier
            // of 1, the second attempt gets 200000 ms before the error listener runs.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Queues the request and returns at once; the response arrives through the listeners.
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            // Exceptions while building or queuing are only logged, with no message to the user.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches again on each resume, including when coming back from the call list.
        testApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until testApi first runs; only the latest dialog is dismissed here.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

/*
 * Shows today's call totals for the stored mobile number, and opens a call list filtered by the
 * tapped tile. On every resume, testApi fills the shared call-list URL template with that number
 * and a day value of "0", shows a progress dialog and queues an authenticated Volley GET request.
 * The response callback closes the dialog and writes five counters from "CallList" into the text
 * views that init bound. Each of the four tiles stores Expdays "0" and its own status into static
 * CommonConstant fields, then starts the list activity; onPause closes any dialog left open.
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

public class VoiceTodayFragment extends Fragment {

    private Context context;

    /**
     * Counter views, filled in onResponse from the keys of the same names in "CallList".
     */
    private MyTextView txttotalcall ,txtsuccesscall,txtDropCall,txtFailureCall,txtFailureCallByUser;
    RelativeLayout Onsuccesscall, Ondropcall, Onfailurecall, Onfailurecallbyuser;
    /**
     * Always the dialog from the latest testApi call; onPause only reaches this one.
     */
    private ProgressDialog progressDiaglo;

    /**
     * Follows onCreateView, so the inflated views exist; each recreated view is bound again
     * through init.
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
        // Shares its layout with the three-day fragment. attachToRoot is false because the
        // fragment manager adds the view.
        View root = inflater.inflate(R.layout.fragment_exp_call_dev_two, container, false);
        return root;
    }

    /**
     * Tiles map to fixed status values: success "1", drop "2", failure "3", failure by user "4".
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
        // The tap only updates shared static state and starts the list screen; the Intent has no
        // extras.
        Onsuccesscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static fields, so they keep the last selection made in any fragment. This tap
                // leaves Expdays "0" and ExpStatusId "1", and "0" is also the day value in this
                // fragment's URL.
                CommonConstant.Expdays = "0";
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
                CommonConstant.Expdays = "0";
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
                CommonConstant.Expdays = "0";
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
                CommonConstant.Expdays = "0";
                CommonConstant.ExpStatusId= "4";
                Intent intent =
                        new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Called from onResume, so the counts are fetched again every time the screen comes back into
     * view.
     */
    void testApi() {
        try {
            // Fills the template with the stored mobile number and "0", the day value that the
            // tiles also store in Expdays.
            final String url = String.format(CommonURL.getInstance().rb_GetCallList,
                    CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), "0");
            // A new non-cancelable dialog is built on each call and replaces the field. The
            // callbacks close the one captured here, so a late response never closes a newer
            // dialog.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            progressDiaglo= dialog;
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // A GET with no body; Volley runs both listeners on the main thread.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // With a null response, nothing here runs and the dialog stays up
                            // until onPause.
                            if(response!=null)
                            {
                                // The dialog is closed before parsing, so a parse failure below
                                // still leaves it closed.
                                dialog.dismiss();

                                try {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    // A missing "CallList" or any missing key below throws
                                    // JSONException and shows "No data Found". No setText has run
                                    // by then, so the old counts stay.
                                    JSONObject chart_list = jsonObject.getJSONObject("CallList");

                                    // getString also accepts numbers and returns their text, so a
                                    // count of 7 is shown as "7".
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

                // Any Volley error closes the dialog and is only logged; the visible counts stay
                // unchanged.
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> params = new HashMap<String, String>();
                    // Builds "number:password"; for example, number 0123 and password abc give
                    // "0123:abc" before Base64 encoding.
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));

                    // NO_WRAP stops Base64 from adding line breaks, which a header value must not
                    // contain.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    // Fixed Module header value, the same one used by the other fragments.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }


            };

            // First attempt times out after 100000 ms. Volley's default one retry with multiplier
            // 1 allows 200000 ms more before onErrorResponse.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Queues the request on the app-wide queue; results arrive later through the
            // listeners.
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            // Failures while building or queuing are only logged and not shown to the user.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches again on each resume, such as after returning from the call list.
        testApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null before the first testApi call; dismissing a dialog that is already closed has no
        // effect.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

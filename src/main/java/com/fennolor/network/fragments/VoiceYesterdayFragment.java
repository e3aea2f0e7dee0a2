/*
 * Shows yesterday's call counts for the signed-in user (total, success, drop, failure and failure
 * by user) and opens a detail list for a chosen category. Each time the fragment resumes, testApi
 * shows a blocking progress dialog and queues an authenticated GET whose JSON reply fills five
 * text views, and onPause closes the dialog. The four tappable rows pass nothing in the Intent.
 * Instead, each writes a day count and a status id into static fields of CommonConstant and then
 * starts NewExperienceCallListResultActivity.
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

public class VoiceYesterdayFragment extends Fragment {
    private Context context;
    /**
     * Shared by testApi, both Volley callbacks and onPause, so each of them can close the dialog
     * that the latest request opened.
     */
    private ProgressDialog progressDiaglo;
    private MyTextView txttotalcall,txtsuccesscall,txtDropCall,txtFailureCall,txtFailureCallByUser;
    /**
     * Tappable rows, each opening the call list for one status.
     */
    RelativeLayout Ondropcall,Onfailurecall,Onfailurecallbyuser,Onsuccesscall;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init looks up views in the inflated layout, so it runs here, after onCreateView has
        // returned that layout.
        init(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_exp_call_dev_two, container, false);
    }

    /**
     * Binds the five count views and the four rows. Each row gets a click handler that records day
     * "1" and a status id: success 1, drop 2, failure 3, failure by user 4.
     */
    private void init(View v) {
        Ondropcall=v.findViewById(R.id.Ondropcall);
        Onfailurecall=v.findViewById(R.id.Onfailurecall);
        Onfailurecallbyuser=v.findViewById(R.id.Onfailurecallbyuser);
        txttotalcall=v.findViewById(R.id.txttotalcall);
        txtsuccesscall=v.findViewById(R.id.txtsuccesscall);
        txtDropCall=v.findViewById(R.id.txtDropCall);
        txtFailureCall=v.findViewById(R.id.txtFailureCall);
        txtFailureCallByUser=v.findViewById(R.id.txtFailureCallByUser);
        Onsuccesscall=v.findViewById(R.id.Onsuccesscall);

        Onsuccesscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both static fields are written before startActivity, and the Intent carries no
                // extras, so the chosen filter is held only in these fields.
                CommonConstant.Expdays="1";
                CommonConstant.ExpStatusId="1";
                Intent castIntent = new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(castIntent);
            }
        });

        Ondropcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays="1";
                CommonConstant.ExpStatusId="2";
                Intent castIntent = new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(castIntent);
            }
        });

        Onfailurecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays="1";
                CommonConstant.ExpStatusId="3";
                Intent castIntent = new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(castIntent);
            }
        });

        Onfailurecallbyuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonConstant.Expdays="1";
                CommonConstant.ExpStatusId="4";
                Intent castIntent = new Intent(getActivity(), NewExperienceCallListResultActivity.class);
                startActivity(castIntent);
            }
        });



    }



    /**
     * Called from every onResume, so the counts are fetched again each time the fragment returns
     * to the foreground.
     */
    void testApi() {
        try {

            // Get yesterday's call list summary for the user's mobile number and show it
            String url = String.format(CommonURL.getInstance().rb_GetCallList, CommonTask.getDataFromPreference(getContext(), "user_mobile_number"),"1");

            // A dialog left over from an earlier call is closed first, so repeated resumes do not
            // stack dialogs. The field then points at the new dialog, which the callbacks and
            // onPause close.
            if (progressDiaglo != null && progressDiaglo.isShowing()) {
                progressDiaglo.dismiss();
            }
            progressDiaglo = new ProgressDialog(getContext());
            progressDiaglo.setMessage("Please wait...");
            // Not cancelable, so the user waits until the reply, an error or onPause closes it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            JsonObjectRequest dataRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // The dialog is dismissed only inside this branch. A missing CallList object
                    // or a missing count key throws JSONException, which shows the toast instead.
                    if (response != null) {
                        progressDiaglo.dismiss();
                        JSONObject jsonObj = null;
                        try {

                            jsonObj = new JSONObject(response.toString());
                            JSONObject calllist= jsonObj.getJSONObject("CallList");

                            // getString also accepts numeric JSON values and returns their text,
                            // so a count of 12 is shown as "12".
                            String str_totalcall= calllist.getString("TotalCall");
                            String str_successcall= calllist.getString("SuccessCall");
                            String str_dropcall= calllist.getString("DropCall");
                            String str_failurecall= calllist.getString("FailureCall");
                            String str_failurecallbuser= calllist.getString("FailureCallByUser");



                            // All five reads come before any setText, so a failed read leaves
                            // every earlier text unchanged.
                            txttotalcall.setText(str_totalcall);
                            txtsuccesscall.setText(str_successcall);
                            txtDropCall.setText(str_dropcall);
                            txtFailureCall.setText(str_failurecall);
                            txtFailureCallByUser.setText(str_failurecallbuser);



                        } catch (JSONException e) {
                            CommonTask.showToast(getContext(), "No data Found");
                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The dialog is closed on error too. The failure is only logged, and the views
                    // keep their previous values.
                    if (progressDiaglo != null && progressDiaglo.isShowing()) {
                        progressDiaglo.dismiss();
                    }
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                // Basic auth and module headers for the server
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls getHeaders when it sends the request, so the stored number and
                    // password are read at send time, not when testApi runs.
                    Map<String, String> headers = new HashMap<>();

                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    // Builds a standard Basic header: "number:password" is Base64-encoded with
                    // NO_WRAP, which keeps the header value on one line.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                    // Fixed module header sent with every request from this screen.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // The timeout is 100000 ms (100 s) per attempt, with Volley's default retry count and
            // backoff multiplier.
            dataRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes onto the app-wide queue held by App. Volley delivers the callbacks
            // on the main thread, which lets them update views directly.
            App.getInstance().addToRequestQueue(dataRequest);

        } catch (Exception e) {
            // Any exception while building or queuing the request is only logged.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the refetch happens here, every return to this screen reloads yesterday's
        // counts.
        testApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog when the fragment leaves the foreground, so it does not outlive the
        // screen.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

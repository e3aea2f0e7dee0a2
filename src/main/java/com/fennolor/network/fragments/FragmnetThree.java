/*
 * Shows a complaint summary for the stored mobile number. Once the view exists it binds its text
 * views and switches the labels to Bangla strings when the language preference asks for that. It
 * then sends one authenticated GET through the app-wide Volley queue, and Gson maps the JSON reply
 * to ComplaintInfoRoot, whose counts fill the views. Both the URL and the Basic credentials come
 * from stored preferences. Tapping the complaints row opens ProblemTrackingListActivity.
 */
package com.fennolor.network.fragments;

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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.activities.ProblemTrackingListActivity;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ComplaintInfoRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.MyTextView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FragmnetThree extends Fragment {

    /**
     * Bound in onViewCreated and null before then, so nothing may write to them earlier.
     */
    MyTextView total_complaint_id, total_resolved_id, in_Progress_id, n_inprogress_data_voice, txtNeworkCoverage,
            f3last30complaint,f3totalComplaint_txt,f3resolvedTxt,f3inprogress;
    RelativeLayout rlyourcomplaints;
    String Selectedlanguage;


    public FragmnetThree() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_fragment_three, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These lookups must come before languageSelection and testApi, because both write to
        // these fields and would hit null otherwise.
        total_complaint_id = view.findViewById(R.id.total_complaint_id);
        total_resolved_id = view.findViewById(R.id.total_resolved_id);
        in_Progress_id = view.findViewById(R.id.in_Progress_id);
        n_inprogress_data_voice = view.findViewById(R.id.n_inprogress_data_voice);
        rlyourcomplaints = view.findViewById(R.id.rlyourcomplaints);

        txtNeworkCoverage = view.findViewById(R.id.txtNeworkCoverage);

        f3last30complaint = view.findViewById(R.id.f3last30complaint);
        f3totalComplaint_txt = view.findViewById(R.id.f3totalComplaint_txt);
        f3resolvedTxt = view.findViewById(R.id.f3resolvedTxt);
        f3inprogress = view.findViewById(R.id.f3inprogress);

        languageSelection();

        testApi();

        rlyourcomplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts the list screen from the host activity with no extras.
                Intent intent = new Intent(getActivity(), ProblemTrackingListActivity.class);
                startActivity(intent);

            }
        });


    }

    private void languageSelection() {

        // String.valueOf turns the stored value into text. The match ignores case, so "bangla"
        // also counts, and any other value keeps the layout's English text.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(getContext(), "user_language"));
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){

            txtNeworkCoverage.setText(R.string.f3network_coverage_bangla);
            f3last30complaint.setText(R.string.f3last30complaint_bangla);
            f3totalComplaint_txt.setText(R.string.f3totalComplaint_txt_bangla);
            f3resolvedTxt.setText(R.string.f3resolvedTxt_bangla);
            f3inprogress.setText(R.string.f3inprogress_bangla);
        }
    }

    /**
     * Builds the request, queues it, and returns at once. The reply fills three counts and the
     * summary line; a failure is only logged, and the views keep their layout text.
     */
    private void testApi() {
        try {
            // The number is added to the query string as stored; for example, 12345 gives
            // server_url + "ComplaintInfo?mobileno=12345".
            String url = getString(R.string.server_url) + "ComplaintInfo?mobileno=" + CommonTask.getDataFromPreference(getContext(), "user_mobile_number");
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            // The lines below read root.complaintInfo directly, so the reply is
                            // expected to carry that object.
                            ComplaintInfoRoot root = gson.fromJson(response.toString(), ComplaintInfoRoot.class);

                            // String.valueOf turns each count into text for setText.
                            total_complaint_id.setText(String.valueOf(root.complaintInfo.getTotalComplaint()));
                            total_resolved_id.setText(String.valueOf(root.complaintInfo.getTotalResloved()));
                            in_Progress_id.setText(String.valueOf(root.complaintInfo.getTotalInprogress()));

                            // For example, DATA 3 and VOICE 2 give "IN PROGRESS : DATA 3 VOICE 2".
                            String inProgressReason = "IN PROGRESS : DATA " + root.complaintInfo.getTotalData() + " VOICE " + root.complaintInfo.getTotalVoice();
                            n_inprogress_data_voice.setText(inProgressReason);

                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The failure is only logged, with no retry from here.
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley asks for these headers when it performs the request, so the
                    // preference values are read at that point.
                    Map<String, String> headers = new HashMap<>();

                    // Joins number and password as "number:password"; for example, 12345 and abc
                    // give "12345:abc".
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 text on one line, because a header value cannot
                    // hold line breaks.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module value, sent unchanged with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            int socketTimeOut = 100000;// 100 seconds

            // Starts with a 100000 ms timeout and allows one retry. With backoff 1f, Volley adds
            // 100000 × 1 to the timeout, so the retry waits 200000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeOut, 1, 1f);

            request.setRetryPolicy(policy);

            // The request runs on the shared queue, and Volley delivers both callbacks on the main
            // thread.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Synchronous failures during setup, such as getString when the fragment is not
            // attached, are logged, and no request is sent.
            CommonTask.showLog(e.getMessage());
        }
    }
}

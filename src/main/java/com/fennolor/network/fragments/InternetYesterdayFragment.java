/*
 * Shows internet usage figures for the stored mobile number with day selector 1: a data list
 * (attempts, failure rate and one app's traffic) and a streaming list (traffic for four more
 * apps). Each resume fires two independent Volley GET requests, authenticated with Basic
 * credentials from preferences. Their callbacks write the parsed strings into the views that init
 * binds during onViewCreated. Only the data-list request shows the blocking progress dialog, which
 * onPause dismisses through the shared progressDiaglo field.
 */
package com.fennolor.network.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.MyTextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InternetYesterdayFragment extends Fragment {
    private Context context;

    /**
     * In the per-app rows the callbacks put total volume in the tv view, upload throughput in ul
     * and download throughput in dl; the data row's tv and ul views instead get the attempt count
     * and the failure rate.
     */
    private MyTextView datadl, ytdl, fbdl, wpdl, imdl, vbdl;
    private MyTextView datatv, yttv, fbtv, wptv, imtv, vbtv;
    private MyTextView dataul, ytul, fbul, wpul, imul, vbul;
    /**
     * Latest dialog shown by testApi, kept only so onPause can dismiss it.
     */
    private ProgressDialog progressDiaglo;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound here, before onResume starts the requests, because the response
        // callbacks call setText on these fields.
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
       return inflater.inflate(R.layout.fragment_exp_internet_dev, container, false);
    }

    /**
     * An id missing from the inflated layout leaves its field null, and the matching setText in a
     * callback would then throw.
     */
    private void init(View view) {
        datatv = view.findViewById(R.id.datatv);
        dataul = view.findViewById(R.id.dataul);
        fbtv = view.findViewById(R.id.fbtv);
        fbul = view.findViewById(R.id.fbul);
        fbdl = view.findViewById(R.id.fbdl);
        yttv = view.findViewById(R.id.yttv);
        ytul = view.findViewById(R.id.ytul);
        ytdl = view.findViewById(R.id.ytdl);
        wptv = view.findViewById(R.id.wptv);
        wpul = view.findViewById(R.id.wpul);
        wpdl = view.findViewById(R.id.wpdl);
        imtv = view.findViewById(R.id.imtv);
        imul = view.findViewById(R.id.imul);
        imdl = view.findViewById(R.id.imdl);
        vbtv = view.findViewById(R.id.vbtv);
        vbul = view.findViewById(R.id.vbul);
        vbdl = view.findViewById(R.id.vbdl);

    }

    void testApi() {
        // The URL template is filled with two values, the mobile number and a day selector; a
        // template asking for more makes String.format throw before the dialog is shown, and the
        // outer catch only logs it.
        try {

            // "1" selects yesterday's figures
            final String dataSrc = String.format(CommonURL.getInstance().rb_GetDataList, CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), "1");


            // The callbacks dismiss this final local rather than the field, so they close the
            // dialog shown here even if a later resume has replaced the field.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            progressDiaglo = dialog;
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            final JsonObjectRequest jsonPostDataSectionRequest = new JsonObjectRequest(Request.Method.GET, dataSrc, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Volley delivers responses on the main thread, so the views are updated
                    // directly.
                    if (response != null) {
                        dialog.dismiss();

                        try {
                            String key = "DataList";
                            // getJSONObject throws JSONException when DataList is missing or not
                            // an object, which sends control to the catch below.
                            JSONObject jsonObject = new JSONObject(response.toString());

                            JSONObject dataList = jsonObject.getJSONObject(key);

                            // getString throws on an absent key and turns numbers into text. The
                            // fb views are written before the data fields are read, so if
                            // DataAttempt is missing the fb row shows new values while the data
                            // row keeps its old text.
                            String facebookTotal = dataList.getString("FacebookTotalTraffic");
                            String facebookUpload = dataList.getString("FacebookULThroughput");
                            String facebookDownload = dataList.getString("FacebookDWThroughput");



                            fbtv.setText(facebookTotal);
                            fbul.setText(facebookUpload);
                            fbdl.setText(facebookDownload);


                            String dataAttempts = dataList.getString("DataAttempt");
                            String dataFailureRate = dataList.getString("DataFailureRate");


                            datatv.setText(dataAttempts);
                            dataul.setText(dataFailureRate);



                        } catch (JSONException e) {
                            dialog.dismiss();
                            CommonTask.showToast(getContext(),"No data Found");
                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures, timeouts and error statuses end here; the error is only
                    // logged and the views keep their previous text.
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls this when it sends the request, so the number and password are
                    // read from preferences at that moment. For number 0123 and password pw the
                    // value is Basic followed by the Base64 of 0123:pw; NO_WRAP keeps it free of
                    // line breaks, which a header cannot contain.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            //adding request to queue
            jsonPostDataSectionRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Each attempt gets an initial 100000 ms (100 s) timeout with Volley's default retry
            // count and backoff; the request then goes to the queue held by App.
            App.getInstance().addToRequestQueue(jsonPostDataSectionRequest);


        } catch (Exception ex) {
            // Only failures while building or queuing the request arrive here; the callbacks run
            // later and handle their own errors.
            CommonTask.showLog(ex.getMessage());
        }

    }

    /**
     * Uses the same request pattern as testApi, but for the streaming list and without a progress
     * dialog; the callbacks fill the yt, wp, im and vb rows.
     */
    void streamingtestApi() {
        try {

            final String dataSrc = String.format(CommonURL.getInstance().rb_GetStriningList, CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), "1");

            final JsonObjectRequest jsonPostDataSectionRequest = new JsonObjectRequest(Request.Method.GET, dataSrc, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        try {
                            String key = "StriningList";
                            JSONObject jsonObject = new JSONObject(response.toString());

                            // A missing StriningList key throws before any view changes; a missing
                            // field further down leaves the rows before it updated, in the order
                            // yt, wp, im, vb.
                            JSONObject streamingList = jsonObject.getJSONObject(key);

                            String youtubeTotal = streamingList.getString("Y_Totalvolume");
                            String youtubeUpload = streamingList.getString("Y_Uploadthroughput");
                            String youtubeDownload = streamingList.getString("Y_Downloadthroughput");



                            yttv.setText(youtubeTotal);
                            ytul.setText(youtubeUpload);
                            ytdl.setText(youtubeDownload);


                            String whatsappTotal = streamingList.getString("WhatsApp_Totalvolume");
                            String whatsappUpload = streamingList.getString("WhatsApp_Uploadthroughput");
                            String whatsappDownload = streamingList.getString("WhatsApp_Downloadthroughput");



                            wptv.setText(whatsappTotal);
                            wpul.setText(whatsappUpload);
                            wpdl.setText(whatsappDownload);

                            String imoTotal = streamingList.getString("IMO_Totalvolume");
                            String imoUpload = streamingList.getString("IMO_Uploadthroughput");
                            String imoDownload = streamingList.getString("IMO_Downloadthroughput");

                            imtv.setText(imoTotal);
                            imul.setText(imoUpload);
                            imdl.setText(imoDownload);

                            String viberTotal = streamingList.getString("Viber_Totalvolume");
                            String viberUpload = streamingList.getString("Viber_Uploadthroughput");
                            String viberDownload = streamingList.getString("Viber_Downloadthroughput");
                            vbtv.setText(viberTotal);
                            vbul.setText(viberUpload);
                            vbdl.setText(viberDownload);



                        } catch (JSONException e) {
                            CommonTask.showToast(getContext(),"No data Found");
                        }

                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            //adding request to queue
            jsonPostDataSectionRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued independently of the data request, so the two responses can arrive in either
            // order.
            App.getInstance().addToRequestQueue(jsonPostDataSectionRequest);


        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back to the fragment refreshes the figures
        // and shows a new dialog.
        testApi();  streamingtestApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The queued requests stay pending, so their callbacks can still run and set text after
        // the pause.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

/*
 * Shows two groups of traffic figures for the stored mobile number, loaded by two Volley GET
 * requests that are queued on every resume. The layout is inflated in onCreateView and its views
 * are bound in init from onViewCreated, ready for the response listeners to write JSON string
 * fields into. Both requests send Basic auth from stored preferences plus a fixed Module header.
 * testApi alone shows a blocking dialog; each request's handlers close their own dialog, and
 * onPause closes the one kept in the field.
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

public class InternetTodayFragment extends Fragment {

    private Context context;

    /**
     * Holds the dialog from the most recent testApi call, so onPause can close it.
     */
    private ProgressDialog progressDiaglo;

    private MyTextView datadl;
    /**
     * The DataList reply sets datatv to DataAttempt and dataul to DataFailureRate. Each fb, yt,
     * wp, im and vb triple receives total, upload and download, in that order.
     */
    private MyTextView datatv;
    private MyTextView dataul;
    private MyTextView fbtv;
    private MyTextView fbul;
    private MyTextView fbdl;
    private MyTextView yttv;
    private MyTextView ytul;
    private MyTextView ytdl;
    private MyTextView wptv;
    private MyTextView wpul;
    private MyTextView wpdl;
    private MyTextView imtv;
    private MyTextView imul;
    private MyTextView imdl;
    private MyTextView vbtv;
    private MyTextView vbul;
    private MyTextView vbdl;




    /**
     * The layout from onCreateView exists by now, so init can find its views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exp_internet_dev, container, false);
    }

    /**
     * Binds the views the handlers write to. Since onResume follows onViewCreated, this runs
     * before any request is queued.
     */
    private  void  init(View view){


        datatv = view.findViewById(R.id.datatv);
        dataul = view.findViewById(R.id.dataul);
        fbtv = view.findViewById(R.id.fbtv);
        fbul =view.findViewById(R.id.fbul);
        fbdl = view.findViewById(R.id.fbdl);
        yttv = view.findViewById(R.id.yttv);
        ytul =view.findViewById(R.id.ytul);
        ytdl = view.findViewById(R.id.ytdl);
        wptv = view.findViewById(R.id.wptv);
        wpul =view.findViewById(R.id.wpul);
        wpdl = view.findViewById(R.id.wpdl);
        imtv = view.findViewById(R.id.imtv);
        imul =view.findViewById(R.id.imul);
        imdl = view.findViewById(R.id.imdl);
        vbtv = view.findViewById(R.id.vbtv);
        vbul =view.findViewById(R.id.vbul);
        vbdl = view.findViewById(R.id.vbdl);
    }



    /**
     * Requests the DataList figures with "0" as the second URL argument. Each call creates a new
     * dialog without closing an earlier one; the field keeps only the newest.
     */
    void testApi() {
        try {
            // The stored mobile number and the literal "0" fill the first two placeholders of the
            // CommonURL pattern, in that order.
            String url=String.format(CommonURL.getInstance().rb_GetDataList,
                    CommonTask.getDataFromPreference(getContext(),
                            "user_mobile_number"),"0");

            // The handlers close over this local, so each request dismisses the dialog it created
            // itself, even after a later call has put a different dialog in the field.
            final ProgressDialog dialog = new ProgressDialog(getContext());
            progressDiaglo = dialog;
            progressDiaglo.setMessage("Please wait...");
            // Back cannot close the dialog, so only this request's handlers or onPause close it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            final JsonObjectRequest objectRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                // The dialog closes as soon as a non-null reply arrives, before
                                // any key is read.
                                dialog.dismiss();
                                try {
                                    // Re-parses the reply text; a missing DataList object or a
                                    // missing key throws JSONException and skips to the catch.
                                    JSONObject root = new JSONObject(response.toString());
                                    JSONObject root1 = root.getJSONObject(
                                            "DataList");

                                    String ft = root1.getString("FacebookTotalTraffic");
                                    String ful = root1.getString("FacebookULThroughput");
                                    String fdl = root1.getString("FacebookDWThroughput");

                                    // Views are written as soon as each value is read. If
                                    // DataFailureRate is missing, for example, the Facebook views
                                    // and datatv already show new text before the toast appears.
                                    fbtv.setText(ft);
                                    fbul.setText(ful);
                                    fbdl.setText(fdl);

                                    String data =root1.getString("DataAttempt");
                                    String failureRate =root1.getString("DataFailureRate");

                                    datatv.setText(data);

                                    dataul.setText(failureRate);


                                }catch (JSONException e) {
                                    // Already dismissed before parsing, so this second dismiss
                                    // changes nothing.
                                    dialog.dismiss();
                                    CommonTask.showToast(getContext(), "No data Found");
                                }
                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Reached after the single retry fails; it closes this request's own dialog
                    // and logs the error.
                    dialog.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getContext(),
                                    "user_mobile_number"),
                            CommonTask.getDataFromPreference(getContext(),
                                    "user_hidden_password"));

                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // A fixed value, sent as the Module header on both requests.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Allows 100000 ms for the first attempt and one retry. With multiplier 1, Volley adds
            // timeout times 1, so the retry may take up to 200000 ms.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1f));
            // Volley runs the listeners on the main thread, which lets them update the views
            // directly.
            App.getInstance().addToRequestQueue(objectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Requests the StriningList figures with the same arguments and headers as testApi, but uses
     * its own CommonURL pattern and shows no dialog.
     */
    void streamingtestApi() {
        try {
            final String url=String.format(CommonURL.getInstance().rb_GetStriningList,
                    CommonTask.getDataFromPreference(getContext(),
                            "user_mobile_number"),"0");

            final JsonObjectRequest objectRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    JSONObject root = new JSONObject(response.toString());
                                    JSONObject root1 = root.getJSONObject(
                                            "StriningList");


                                    // Each app's total, upload and download keys go to its own
                                    // three views. A missing key leaves the earlier apps updated
                                    // and shows the toast.
                                    String yt = root1.getString("Y_Totalvolume");
                                    String yul = root1.getString("Y_Uploadthroughput");
                                    String ydl = root1.getString("Y_Downloadthroughput");

                                    yttv.setText(yt);
                                    ytul.setText(yul);
                                    ytdl.setText(ydl);

                                    String wp = root1.getString("WhatsApp_Totalvolume");
                                    String wpu = root1.getString("WhatsApp_Uploadthroughput");
                                    String wpd = root1.getString("WhatsApp_Downloadthroughput");

                                    wptv.setText(wp);
                                    wpul.setText(wpu);
                                    wpdl.setText(wpd);

                                    String im = root1.getString("IMO_Totalvolume");
                                    String imu = root1.getString("IMO_Uploadthroughput");
                                    String imd = root1.getString("IMO_Downloadthroughput");

                                    imtv.setText(im);
                                    imul.setText(imu);
                                    imdl.setText(imd);


                                    String v = root1.getString("Viber_Totalvolume");
                                    String vul = root1.getString("Viber_Uploadthroughput");
                                    String vdl = root1.getString("Viber_Downloadthroughput");

                                    vbtv.setText(v);
                                    vbul.setText(vul);
                                    vbdl.setText(vdl);


                                }catch (JSONException e) {
                                    // Only a toast here, because this request opened no dialog.
                                    CommonTask.showToast(getContext(), "No data Found");
                                }
                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the error is logged and the views keep their previous text.
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getContext(),
                                    "user_mobile_number"),
                            CommonTask.getDataFromPreference(getContext(),
                                    "user_hidden_password"));

                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Same timing as testApi: one attempt of up to 100000 ms, then one retry of up to
            // 200000 ms.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1f));
            App.getInstance().addToRequestQueue(objectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Both requests are queued on every resume and run at the same time. Because each fills its
     * own views, the order in which their replies arrive does not matter.
     */
    @Override
    public void onResume() {
        super.onResume();
        testApi();
        streamingtestApi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses only the dialog stored in the field, which is the one from the latest testApi
        // call. Older dialogs are closed by their own request's handlers.
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

/*
 * Shows two groups of traffic figures for the stored mobile number, fetched by two Volley GET
 * requests each time the fragment resumes. onCreateView inflates the layout, onViewCreated binds
 * the text views through init, and onResume sends testApi and streamingtestApi. Their response
 * listeners copy string fields from the JSON replies into those views. Both requests carry the
 * same Basic auth and fixed Module header, built from stored preferences. Only testApi shows a
 * blocking progress dialog; it is kept in a field that its handlers and onPause dismiss.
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

public class InternetLast3daysFragment extends Fragment {

    private Context context;

    /**
     * The blocking dialog shown while the DataList request runs. The handlers read this field
     * rather than a local, so they close whichever dialog is current when they run.
     */
    private ProgressDialog progressDiaglo;

    private MyTextView datadl;
    /**
     * The DataList reply fills datatv with DataAttempt and dataul with DataFailureRate. Each fb,
     * yt, wp, im and vb triple gets total, upload and download, in that order.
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
     * Runs after onCreateView has returned the inflated layout, so the views exist for init to
     * look up.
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
     * Binds every view the response handlers write to. This must happen before any reply arrives,
     * and it does because onResume, which sends the requests, comes after onViewCreated.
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
     * Requests the DataList figures: builds the URL, replaces any showing dialog, then queues a
     * GET whose listener fills the Facebook and data views. Any exception thrown while building or
     * queuing is caught and only logged.
     */
    void testApi() {
        try {
            // The format pattern comes from CommonURL. The stored mobile number and the literal
            // "3" fill its first two placeholders, in that order.
            String url=String.format(CommonURL.getInstance().rb_GetDataList,
                    CommonTask.getDataFromPreference(getContext(),
                            "user_mobile_number"),"3");

            // Closes a dialog left showing by an earlier call, so repeated resumes do not stack
            // two dialogs on screen.
            if (progressDiaglo != null && progressDiaglo.isShowing()) {
                progressDiaglo.dismiss();
            }
            progressDiaglo = new ProgressDialog(getContext());
            progressDiaglo.setMessage("Please wait...");
            // Back cannot close the dialog, so only this request's handlers or the next call close it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            final JsonObjectRequest objectRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The dialog is closed as soon as a non-null reply arrives, before
                            // parsing starts.
                            if (response != null) {
                                progressDiaglo.dismiss();
                                try {
                                    // Re-parses the reply text into a fresh object. getJSONObject
                                    // and each getString throw JSONException when a key is
                                    // missing, which jumps straight to the catch.
                                    JSONObject root = new JSONObject(response.toString());
                                    JSONObject root1 = root.getJSONObject(
                                            "DataList");

                                    String ft = root1.getString("FacebookTotalTraffic");
                                    String ful = root1.getString("FacebookULThroughput");
                                    String fdl = root1.getString("FacebookDWThroughput");

                                    // Each view is set right after its value is read, so a missing
                                    // key later on leaves the earlier views updated. For example,
                                    // if DataAttempt is absent, the three Facebook views already
                                    // show new text and only the toast follows.
                                    fbtv.setText(ft);
                                    fbul.setText(ful);
                                    fbdl.setText(fdl);

                                    String data =root1.getString("DataAttempt");
                                    String failureRate =root1.getString("DataFailureRate");

                                    datatv.setText(data);

                                    dataul.setText(failureRate);



                                }catch (JSONException e) {
                                    // The dialog was already dismissed before parsing, so this
                                    // second dismiss has no further effect.
                                    progressDiaglo.dismiss();
                                    CommonTask.showToast(getContext(), "No data Found");
                                }
                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Runs once the single retry has also failed; it closes the dialog and logs
                    // the error under a fixed tag.
                    progressDiaglo.dismiss();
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
                    // A fixed Module header value, sent unchanged with both requests in this
                    // fragment.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Sets a 100000 ms timeout, one retry and a multiplier of 1. Volley grows the timeout
            // by timeout times multiplier, so the retry may wait up to 200000 ms before the error
            // listener runs.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1f));
            // Goes onto the app-wide queue. Volley delivers listener calls on the main thread,
            // which lets the handlers set view text directly.
            App.getInstance().addToRequestQueue(objectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Requests the StriningList figures using its own CommonURL pattern, with the same arguments
     * and headers as testApi. It shows no dialog, so neither of its handlers touches one.
     */
    void streamingtestApi() {
        try {
            final String url=String.format(CommonURL.getInstance().rb_GetStriningList,
                    CommonTask.getDataFromPreference(getContext(),
                            "user_mobile_number"),"3");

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


                                    // Each app's three keys map to its total, upload and download
                                    // views. A JSONException partway through leaves the earlier
                                    // apps' views updated and then shows the toast.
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
                                    // Only a toast here, since this request has no dialog to
                                    // close.
                                    CommonTask.showToast(getContext(), "No data Found");
                                }
                            }
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are only logged; the views keep whatever text they last had.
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
            // Same timing as testApi: up to 100000 ms for the first attempt, then one retry of up
            // to 200000 ms.
            objectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1f));
            App.getInstance().addToRequestQueue(objectRequest);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Both requests go out on every resume and run at the same time. Their replies may arrive in
     * either order, which is harmless because each writes its own set of views.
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
        if (progressDiaglo != null) {
            progressDiaglo.dismiss();
        }
    }
}

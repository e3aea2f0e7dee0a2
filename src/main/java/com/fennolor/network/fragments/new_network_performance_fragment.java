/*
 * Shows coverage, voice and data quality ratings for the device's current location, with headings
 * and ratings in Bangla when that is the stored language. onViewCreated binds the views, then
 * languageSelection reads the language from preferences and sets the headings, and only after that
 * does testApi queue an authenticated GET built from the GPS latitude and longitude. The reply is
 * parsed with Gson into MyNetworkRoot. When all three ratings are present, they are either mapped
 * to Bangla string resources or shown as sent. testApi's callback reads Selectedlanguage, so
 * languageSelection must run before it.
 */
package com.fennolor.network.fragments;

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
import com.fennolor.network.entity.databases.remote_model.MyNetwork;
import com.fennolor.network.entity.databases.remote_model.MyNetworkRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class new_network_performance_fragment extends Fragment {
    /**
     * The plain _id views and txtNeworkCoverage hold headings that languageSelection localizes.
     * The _condition_id views hold ratings that the response fills in.
     */
    MyTextView txtNeworkCoverage,coverage_condition_id,coverage_id,voice_condition_id,voice_id,data_condition_id,data_id;
    /**
     * Last complete reply, set only when coverage, voice and data are all non-null.
     */
    MyNetwork myNetwork;
    /**
     * Stored language text, set by languageSelection and read again in the response callback.
     */
    String Selectedlanguage;
    /**
     * Empty public constructor, which the fragment framework needs to recreate the fragment.
     */
    public new_network_performance_fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.n_fragment_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtNeworkCoverage = view.findViewById(R.id.txtNeworkCoverage);
        coverage_condition_id = view.findViewById(R.id.coverage_condition_id);
        coverage_id = view.findViewById(R.id.coverage_id);
        voice_condition_id = view.findViewById(R.id.voice_condition_id);
        voice_id = view.findViewById(R.id.voice_id);
        data_condition_id = view.findViewById(R.id.data_condition_id);
        data_id = view.findViewById(R.id.data_id);

        // Order matters: the response callback calls equalsIgnoreCase on Selectedlanguage, so that
        // field must be set before testApi runs.
        languageSelection();
        testApi();
    }



    /**
     * Only the value "Bangla", in any letter case, changes anything. Any other value leaves the
     * layout's own heading texts.
     */
    private void languageSelection()
    {
        // String.valueOf turns a null preference into the text "null", so Selectedlanguage is
        // never null and the equalsIgnoreCase calls on it cannot throw.
        Selectedlanguage =  String.valueOf(CommonTask.getDataFromPreference(getContext(), "user_language"));

        if(Selectedlanguage.equalsIgnoreCase("Bangla"))
        {
            txtNeworkCoverage.setText(R.string.txtNeworkCoverage_bangla);
            coverage_id.setText(R.string.coverageid_bangla);
            voice_id.setText(R.string.voice_id_bangla);
            data_id.setText(R.string.data_id_bangla);

            if(coverage_condition_id.getText().toString().equalsIgnoreCase("Very Good"))
            {

            }

        }
    }



    void testApi() {
        try {

            // GPSUtil is created here and its latitude and longitude are read straight away, so
            // the URL uses whatever location it holds at that moment.
            GPSUtil gpsUtil = new GPSUtil(getContext());

            // Get network performance for the current latitude and longitude and show it
            final String url = String.format(CommonURL.getInstance().rb_MyNetworkPerformance, gpsUtil.latitude, gpsUtil.longitude);
            JsonObjectRequest dataRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // Gson maps the whole reply into MyNetworkRoot. The check below drops the
                    // reply if the root or any of the three ratings is missing, so the views keep
                    // their earlier text.
                    MyNetworkRoot root = new Gson().fromJson(response.toString(), MyNetworkRoot.class);
                    if (root == null || root.myNetwork == null || root.myNetwork.getCoverage() == null
                            || root.myNetwork.getVoice() == null || root.myNetwork.getData() == null) {
                        return;
                    }
                    // Stored only after the check, so myNetwork never holds a reply with a missing
                    // rating.
                    myNetwork = root.myNetwork;

                    // In Bangla mode each rating goes through the same three resources. A rating
                    // other than Very Good, Good or Moderate leaves that view as it was. For
                    // example, coverage "good" sets coverage_bangla_good, while "Poor" changes
                    // nothing.
                    if(Selectedlanguage.equalsIgnoreCase("Bangla"))
                    {
                        if(myNetwork.getCoverage().equalsIgnoreCase("Very Good"))
                        {
                            coverage_condition_id.setText(R.string.coverage_bangla_verygood);
                        }
                        else if(myNetwork.getCoverage().equalsIgnoreCase("Good"))
                        {
                            coverage_condition_id.setText(R.string.coverage_bangla_good);
                        }
                        else if(myNetwork.getCoverage().equalsIgnoreCase("Moderate"))
                        {
                            coverage_condition_id.setText(R.string.coverage_bangla_moderate);
                        }



                        // Voice and data reuse the coverage_bangla resources for their rating
                        // words.
                        if(myNetwork.getVoice().equalsIgnoreCase("Very Good"))
                        {
                            voice_condition_id.setText(R.string.coverage_bangla_verygood);
                        }
                        else if(myNetwork.getVoice().equalsIgnoreCase("Good"))
                        {
                            voice_condition_id.setText(R.string.coverage_bangla_good);
                        }
                        else if(myNetwork.getVoice().equalsIgnoreCase("Moderate"))
                        {
                            voice_condition_id.setText(R.string.coverage_bangla_moderate);
                        }



                        if(myNetwork.getData().equalsIgnoreCase("Very Good"))
                        {
                            data_condition_id.setText(R.string.coverage_bangla_verygood);
                        }
                        else if(myNetwork.getData().equalsIgnoreCase("Good"))
                        {
                            data_condition_id.setText(R.string.coverage_bangla_good);
                        }
                        else if(myNetwork.getData().equalsIgnoreCase("Moderate"))
                        {
                            data_condition_id.setText(R.string.coverage_bangla_moderate);
                        }

                    }
                    else
                    {
                        // Any other language shows the server's rating strings unchanged, so
                        // "Moderate" appears as Moderate.
                        coverage_condition_id.setText(myNetwork.getCoverage().toString());
                        voice_condition_id.setText(myNetwork.getVoice().toString());
                        data_condition_id.setText(myNetwork.getData().toString());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Errors are only logged. This screen shows no dialog, so nothing needs
                    // closing, and the ratings keep their current text.
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                // Basic auth and module headers for the server
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Built when Volley sends the request, from the stored mobile number and
                    // password, in the Basic scheme with NO_WRAP encoding.
                    Map<String, String> headers = new HashMap<>();

                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                    // Fixed module header, the same value the other screens send.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // The timeout is 100000 ms (100 s) per attempt, with Volley's default retry count and
            // backoff multiplier.
            dataRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide queue in App, whose callbacks run on the main thread and may
            // set view texts.
            App.getInstance().addToRequestQueue(dataRequest);

        } catch (Exception e) {
            // Failures while building the URL or request, including any thrown by GPSUtil, are
            // only logged, and the screen keeps its layout texts.
            CommonTask.showLog(e.getMessage());
        }
    }
}

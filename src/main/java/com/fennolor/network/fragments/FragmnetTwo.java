/*
 * Shows tower counts near the device. When its view is created it binds its text views and sends
 * one authenticated GET, filling the URL with the latitude and longitude that GPSUtil holds. Gson
 * maps the reply to CellBasicTowerRoot, and the first list entry supplies the 2G, 3G and 4G counts
 * and the coverage radius. Only after that reply does languageSelection run, building the coverage
 * label from the radius and switching to Bangla labels when chosen. Tapping the row sets two
 * shared CommonConstant fields, then opens TransparentDetailsActivity.
 */
package com.fennolor.network.fragments;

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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.activities.TransparentDetailsActivity;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CellBasicTowerCount;
import com.fennolor.network.entity.databases.remote_model.CellBasicTowerRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class FragmnetTwo extends Fragment {
    /**
     * Label views bound in onViewCreated and written by languageSelection after the reply.
     */
    MyTextView txtNeworkCoverage,
            n_fragment_coverage, n_fragment_2g, n_fragment_callandText, n_fragment_35g, n_fragment_callInternet,
            n_fragment_4gTower, n_fragment_supperFirstInt, n_fragment_upcoming_tower;
    RelativeLayout rlyourcomplaints;
    /**
     * The three count views are filled from the first entry of the reply.
     */
    MyTextView txt2g;
    MyTextView txt3g;
    MyTextView fragment_24gTower;
    /**
     * The radius as text. It starts at "2" and is replaced by the reply's KM value before
     * languageSelection reads it, so the label shows the server value.
     */
    String KM = "2";
    /**
     * Saved in onAttach, and used by getHeaders to read the stored credentials.
     */
    Context context;
    String Selectedlanguage;

    public FragmnetTwo() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.n_fragmenttwo, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtNeworkCoverage = view.findViewById(R.id.txtNeworkCoverage);
        txt2g = view.findViewById(R.id.txt2g);
        txt3g = view.findViewById(R.id.txt3g);
        rlyourcomplaints = view.findViewById(R.id.rlyourcomplaints);
        fragment_24gTower = view.findViewById(R.id.fragment_24gTower);
        n_fragment_coverage = view.findViewById(R.id.n_fragment_coverage);
        n_fragment_2g = view.findViewById(R.id.n_fragment_2g);
        n_fragment_callandText = view.findViewById(R.id.n_fragment_callandText);
        n_fragment_35g = view.findViewById(R.id.n_fragment_35g);
        n_fragment_callInternet = view.findViewById(R.id.n_fragment_callInternet);
        n_fragment_4gTower = view.findViewById(R.id.n_fragment_4gTower);
        n_fragment_supperFirstInt = view.findViewById(R.id.n_fragment_supperFirstInt);
        n_fragment_upcoming_tower = view.findViewById(R.id.n_fragment_upcoming_tower);

        // No languageSelection call here. Labels are set only when the reply arrives, and the
        // layout text shows until then.
        testApi();


        rlyourcomplaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), TransparentDetailsActivity.class);
                // The static fields are set before startActivity, so they hold these values as the
                // new screen starts.
                CommonConstant.SelectedNetworkType = "existing4g";
                CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (4.5G)";
                startActivity(intent);

            }
        });

    }

    private void languageSelection() {

        // The reply can arrive after the fragment has detached, when getContext is null; returning
        // leaves the labels as they were.
        if (getContext() == null) {
            return;
        }
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(getContext(), "user_language"));
        if(Selectedlanguage.equalsIgnoreCase("Bangla")){

            txtNeworkCoverage.setText(R.string.network_coverage_bangla);
            // The Bangla coverage text is built inline around KM; a KM of "5" puts 5 between the
            // two words.
            n_fragment_coverage.setText("আমার "+KM+" কিমি কাভারেজ কাছে");
            n_fragment_2g.setText(R.string.n_fragment_2g_bangla);
            n_fragment_callandText.setText(R.string.n_fragment_callandText_bangla);
            n_fragment_35g.setText(R.string.n_fragment_35g_bangla);
            n_fragment_callInternet.setText(R.string.n_fragment_callInternet_bangla);
            n_fragment_4gTower.setText(R.string.n_fragment_4gTower_bangla);
            n_fragment_supperFirstInt.setText(R.string.n_fragment_supperFirstInt_bangla);
            n_fragment_upcoming_tower.setText(R.string.n_fragment_upcoming_tower_bangla);
        }else {

            // The English branch changes only the coverage label, for example "Coverage near me 5
            // Km"; the other labels keep their layout text.
            n_fragment_coverage.setText("Coverage near me "+KM+" Km");

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so getHeaders can reach preferences even though it runs later, inside Volley.
        this.context = context;
    }

    void testApi() {

        try {
            // A new GPSUtil is made on each call, and its latitude and longitude fields are read
            // right after construction.
            GPSUtil gpsUtil = new GPSUtil(getContext());
            // The coordinates fill the template's placeholders in order, latitude first, then
            // longitude.
            String url = String.format(CommonURL.getInstance().rb_MyNetworkCellBasicInfo_TowerCount, gpsUtil.latitude, gpsUtil.longitude);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // A null reply does nothing: no counts are set and languageSelection
                            // does not run.
                            if (response != null) {
                                List<CellBasicTowerCount> dataList = new ArrayList<>();
                                Gson gson = new Gson();
                                CellBasicTowerRoot root = gson.fromJson(response.toString(), CellBasicTowerRoot.class);
                                // The list from the parsed root replaces the empty list made
                                // above.
                                dataList = root.getSpeedTestResult();

                                // Only the first entry is read; any later entries are ignored.
                                txt2g.setText(dataList.get(0).getTower2G());

                                // Stored in the field so that languageSelection can build the
                                // coverage label from it.
                                KM = dataList.get(0).getKM();
                                String kmDA = KM;

                                txt3g.setText(dataList.get(0).getTower3G());
                                fragment_24gTower.setText(dataList.get(0).getTower4G());

                                // Runs last, so the coverage label uses the radius just received.
                                languageSelection();
                            }

                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The failure is only logged, so the counts and labels keep their layout text.
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                }
            }) {
                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();

                    // Joins the stored number and password as "number:password", read through the
                    // context saved in onAttach.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(context, "user_mobile_number"), CommonTask.getDataFromPreference(context, "user_hidden_password"));
                    // NO_WRAP keeps the Base64 credentials on one line, as a header value
                    // requires.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module value, sent unchanged with every request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            int socketTimeOut = 100000;// 100 seconds

            // Starts with a 100000 ms timeout and allows one retry; with backoff 1f the retry
            // timeout becomes 200000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeOut, 1, 1f);

            request.setRetryPolicy(policy);

            // Queued on the app's shared queue; the method returns before any reply arrives.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Setup failures, such as GPSUtil or the URL format throwing, are logged, and no
            // request is sent.
            CommonTask.showLog(e.getMessage());
        }
    }
}

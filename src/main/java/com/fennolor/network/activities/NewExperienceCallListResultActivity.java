/*
 * Fetches a list of call records from the server and shows them, filtered by values read from
 * static CommonConstant fields. onCreate sets up the list and bottom bar, applies Bangla tab
 * titles, and then calls testApi. testApi shows a blocking progress dialog and sends an
 * authenticated GET through the app-wide Volley queue; on reply, Gson parses the JSON into
 * ExpVoiceResultRoot. A non-empty result list goes to a NewExpVoiceAdapter, and an empty one
 * reveals the no-data text. The progress dialog is shared by testApi, both callbacks and
 * onDestroy.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.NewExpVoiceAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ExpVoiceResultRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewExperienceCallListResultActivity extends AppCompatActivity {

    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
    private NewExpVoiceAdapter adapter;
    ExpVoiceResultRoot speedTestResultRoot;

    RecyclerView speedtestHistoryRecycler;
    private ProgressDialog progress,progressDiaglo;
    TextView nodatafoundtext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_voice_result);


        nodatafoundtext = (TextView)findViewById(R.id.nodatafoundtext);
        speedtestHistoryRecycler = (RecyclerView) findViewById(R.id.speedtestHistoryRecycler);
        speedtestHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));

        speedtestHistoryRecycler.hasFixedSize();

        // BottomNavigation() must run before languageSelection(), since it assigns the
        // bottomNavigationView field that languageSelection dereferences.
        BottomNavigation();

        languageSelection();

        testApi();

    }

    void testApi()
    {
        try {

            progress = new ProgressDialog(NewExperienceCallListResultActivity.this);

            progress.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss it; only the response handler, the error
            // handler or onDestroy close it.
            progress.setCancelable(false);
            progress.show();

            // The URL template's placeholders are filled in order with the stored mobile number,
            // CommonConstant.Expdays and CommonConstant.ExpStatusId, using whatever those static
            // fields hold at this moment. With %s, a null argument becomes the text "null" in the
            // URL.
            String url = String.format(CommonURL.getInstance().rb_GetCallListByResultList, CommonTask.getDataFromPreference(NewExperienceCallListResultActivity.this, "user_mobile_number"),CommonConstant.Expdays,CommonConstant.ExpStatusId);


            // Volley delivers both callbacks on the main thread, so they can update the dialog and
            // views directly.
            JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    if(response!=null)
                    {
                        progress.dismiss();

                        Gson gson = new Gson();
                        // Gson maps the response text onto ExpVoiceResultRoot by field names; the
                        // list returned by getSpeedTestResult() is handed straight to the adapter.
                        speedTestResultRoot = gson.fromJson(response.toString(), ExpVoiceResultRoot.class);

                        if(!speedTestResultRoot.getSpeedTestResult().isEmpty()) {

                            adapter = new NewExpVoiceAdapter(speedTestResultRoot.getSpeedTestResult(),getApplicationContext());
                            speedtestHistoryRecycler.setAdapter(adapter);
                        }
                        else
                        {
                            // Shown only when the list is empty; in that case the recycler is left
                            // without an adapter.
                            nodatafoundtext.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request closes the dialog, logs the Volley error and shows a
                    // generic server-error alert.
                    progress.dismiss();
                    Log.d("NewHomeActivity", "onResponse: " + error.toString());
                    CommonTask.showAlert(NewExperienceCallListResultActivity.this, "Server Error", "Server Error!");
                }
            })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();

                    // Builds HTTP Basic credentials as "mobile:password" from preferences; for
                    // example, 12345 and abc give "12345:abc" before encoding. The values are read
                    // when Volley asks for headers at send time. NO_WRAP keeps the Base64 text on
                    // one line, since a line break would corrupt the header value.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));

                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                    // A fixed Module header sent with every request, alongside the Authorization
                    // header.
                    headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // Raises the per-attempt timeout to 100000 ms, which is 100 seconds, and keeps
            // Volley's default retry count and backoff multiplier. A slow server can therefore
            // keep the blocking dialog up for a long time.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(jsonObjectRequest);
        }
        catch (Exception ex)
        {
            // Any exception while building or queuing the request is only logged through
            // CommonTask.
            CommonTask.showLog(ex.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog from outliving its window when the screen closes while
        // the request is still running.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    /**
     * When the stored language is Bangla, retitles all five tabs by position; otherwise the menu
     * resource titles stay.
     */
    private void languageSelection()
    {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewExperienceCallListResultActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla"))
        {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }

    private void BottomNavigation()
    {
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // Tabs start their screens with plain Intents and no flags; returning true marks the
        // tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewExperienceCallListResultActivity.this,NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewExperienceCallListResultActivity.this,NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewExperienceCallListResultActivity.this,DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewExperienceCallListResultActivity.this,ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewExperienceCallListResultActivity.this,NewMoreActivity.class));
                        break;

                }
                return true;
            }
        });
        // Highlights the fifth tab, index 4, which is the same position the experience screen
        // marks.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);

    }
}

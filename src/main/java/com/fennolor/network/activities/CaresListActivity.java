/*
 * Shows a list of care locations near the device and opens a detail screen for the one the user
 * taps. onCreate wires the bottom navigation. getDriverHistoryFromDataBase then builds a GET URL
 * from the GPSUtil coordinates, shows a blocking progress dialog and queues a Volley request that
 * carries Basic credentials. Gson parses the response into problemTypeCategoryRoot, and that
 * object's list feeds a new CaresCategoryAdapter. setOnItemClick later indexes the same list, and
 * the click listener is attached only after the list is set. onDestroy cancels the pending request
 * and closes the dialog, and the action-bar menu either opens other screens or logs out by
 * blanking stored credentials.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.fennolor.network.adapter.CaresCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CareCategoryRoot;
import com.fennolor.network.entity.databases.remote_model.CaresCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class CaresListActivity extends AppCompatActivity implements CaresCategoryAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    RecyclerView recyclerView;
    private CaresCategoryAdapter adapter;
    private ProgressDialog progress;
    /**
     * Kept as a field so onDestroy can cancel it; it stays null if anything throws before the
     * assignment in getDriverHistoryFromDataBase.
     */
    private JsonObjectRequest request;
    /**
     * Set by the response callback. The adapter receives this object's list, so an adapter
     * position is a direct index into problemTypeCategoryRoots.
     */
    CareCategoryRoot problemTypeCategoryRoot;
    TextView nodatafoundtext;
    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cares_category);
        nodatafoundtext=(TextView)findViewById(R.id.nodatafoundtext);
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView=findViewById(R.id.navigation);
        // Each branch starts another screen without finishing this one; returning true lets the
        // tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.action_item1: {
                        startActivity(new Intent(CaresListActivity.this, NewHomeActivity.class));
                        break;
                    }

                    case R.id.action_item2: {
                        startActivity(new Intent(CaresListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    }

                    case R.id.action_item3: {
                        startActivity(new Intent(CaresListActivity.this, DataTestActivity.class));
                        break;
                    }

                    case R.id.action_item4: {
                        startActivity(new Intent(CaresListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    }

                    case R.id.action_item5: {
                        startActivity(new Intent(CaresListActivity.this, NewMoreActivity.class));
                        break;
                    }
                }
                return true;
            }
        });
        // Marks the fifth bottom item as current; getItem(4) needs at least five items, matching
        // action_item1 to action_item5 above.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        getDriverHistoryFromDataBase();
        languageSelection();
    }

    private void languageSelection() {

        // getDataFromPreference returns a String, and String.valueOf turns a missing (null) value
        // into the text "null", so the comparison below never throws.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        // Only "Bangla", in any letter case, retitles the five items; every other value keeps the
        // titles from the menu resource.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.notification:
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in this task,
                // the activities above it are closed rather than a second copy being stacked on
                // top.
                Intent intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robicare:
                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;



            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // Overwrites the user id, the mobile and the two credential keys that getHeaders
                // reads with empty strings before the login screen opens.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully",
                        Toast.LENGTH_LONG).show();
                // Finishing removes this screen, so Back from the login screen does not come back
                // here.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Asynchronous: this only queues the request. The list is filled later in the anonymous
     * onResponse on the main thread, or an alert appears in onErrorResponse.
     */
    private void getDriverHistoryFromDataBase() {

        try {

            // Not cancelable, so the screen stays blocked until a response or error callback, the
            // catch below or onDestroy dismisses the dialog.
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            // The coordinates are read once, when the URL is built; a later change of location
            // does not rebuild the request.
            GPSUtil gpsUtil = new GPSUtil(this);

            // rb_carelist is a format pattern, and latitude then longitude fill its placeholders
            // in that order.
            String url = String.format(CommonURL.getInstance().rb_carelist, gpsUtil.latitude, gpsUtil.longitude);
            request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            // The dialog is dismissed before parsing, so it closes even if the
                            // Gson step below throws.
                            progress.dismiss();
                            Gson gson = new Gson();
                            problemTypeCategoryRoot = gson.fromJson(response.toString(), CareCategoryRoot.class);
                            // A null list shows the empty-state text and no adapter is set. An
                            // empty but present list gets an adapter with no rows, and the text
                            // stays hidden.
                            if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                                adapter = new CaresCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                                recyclerView.setAdapter(adapter);
                                // Registered after setAdapter; row taps call this activity's
                                // setOnItemClick with the adapter position.
                                adapter.setOnItemClickListener(CaresListActivity.this);
                            } else {
                                nodatafoundtext.setVisibility(View.VISIBLE);
                            }

                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the list stays empty and nodatafoundtext is left as it was; only
                    // the alert tells the user.
                    progress.dismiss();
                    CommonTask.showAlert(CaresListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String auth = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // The value is "Basic " followed by "mobile:password" in Base64. NO_WRAP keeps
                    // the encoding on one line, because a line break inside a header value would
                    // split the header.
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    // A fixed Module header, sent unchanged with every request from this screen.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Volley's DefaultRetryPolicy allows 100000 ms for the first attempt and 1 retry. With
            // multiplier 1.0 the retry's timeout grows to 100000 + 100000 × 1.0 = 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // progress can be null here only if creating the dialog itself threw; otherwise it may
            // already be showing and has to be closed.
            if (progress != null) {
                progress.dismiss();
            }
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Volley does not deliver a cancelled request's response, so neither callback touches the
        // views of a destroyed activity.
        if (request != null) {
            request.cancel();
        }
        // Dismissing before super.onDestroy stops the dialog window from outliving its activity.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setOnItemClick(int position) {
        // Safe to index because this listener is attached only after problemTypeCategoryRoots was
        // found non-null. The extras pass coordinates, phone and address to CaresDetailsActivity
        // under the keys it expects.
        CaresCetagory appList = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Intent intent = new Intent(this, CaresDetailsActivity.class);
        intent.putExtra("Carelat", appList.Latitude);
        intent.putExtra("Carelang", appList.Longitude);
        intent.putExtra("Caremobile", appList.Carephone);
        intent.putExtra("CareLocation", appList.Address);
        startActivity(intent);
    }

    @Override
    public void onResponse(JSONObject response) {
        progress.dismiss();
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), CareCategoryRoot.class);
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

            adapter = new CaresCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(CaresListActivity.this);

        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}

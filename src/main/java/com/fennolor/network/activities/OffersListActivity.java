/*
 * Shows a list of offers fetched from the server for the device's current GPS position, and opens
 * a detail screen when one is tapped. On create, the toolbar, pull-to-refresh, list and bottom
 * navigation are set up, then a Volley GET request is queued. The request carries Basic
 * credentials built from stored preferences. Its response is parsed with Gson into the
 * problemTypeCategoryRoot field, and the list adapter and click callback are built from it. The
 * same field is later read by setOnItemClick, and onDestroy cancels the pending request and closes
 * the progress dialog.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.OffersCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.OfferCategoryRoot;
import com.fennolor.network.entity.databases.remote_model.OffersCetagory;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class OffersListActivity extends AppCompatActivity implements OffersCategoryAdapter.onItemClick,
        Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Holds the most recent parsed response; setOnItemClick indexes into its list, so it must be
     * set by a response before any item can be clicked.
     */
    OfferCategoryRoot problemTypeCategoryRoot;
    RecyclerView recyclerView;
    private ProgressDialog progress;
    private OffersCategoryAdapter adapter;
    /**
     * Kept so onDestroy can cancel the latest queued request; each load overwrites it.
     */
    private JsonObjectRequest request;

    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
    TextView tooltext;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context=this;
        tooltext = findViewById(R.id.tooltext);

        // The up arrow starts CareActivity as a new screen rather than finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CareActivity.class);
                startActivity(intent);
            }
        });


        recyclerView = findViewById(R.id.driverHistorymodel);
        // The list's size does not depend on its contents, which lets RecyclerView skip relayout
        // when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        swipeRefreshLayout = findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonTask.goSettingsActivity(OffersListActivity.this);
                // The spinner is turned on before the reload; the response and error handlers of
                // getDriverHistoryFromDataBase both turn it off again.
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();

            }
        });


        bottomNavigationView = findViewById(R.id.navigation);

        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        // Item ids not listed here, including this screen's own tab, start nothing
                        // but still return true, so the tab is shown as selected.
                        switch (item.getItemId()) {

                            case R.id.action_item1:
                                startActivity(new Intent(OffersListActivity.this, NewHomeActivity.class));

                                break;


                            case R.id.action_item2:
                                startActivity(new Intent(OffersListActivity.this, ProblemTypeCategoryActivity.class));

                                break;

                            case R.id.action_item4:
                                startActivity(new Intent(OffersListActivity.this, ProblemTrackingListActivity.class));
                                break;
                        }
                        return true;
                    }
                });

        // Index 0 is checked because the shared bottom menu has no dedicated slot for this screen.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        // The load is queued before the titles are localised; both only touch views that are
        // already bound above.
        getDriverHistoryFromDataBase();

        languageSelection();

    }


    private void languageSelection() {

        // String.valueOf turns a missing (null) preference into the text "null", so
        // equalsIgnoreCase below cannot throw and any value other than Bangla keeps the default
        // titles.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(OffersListActivity.this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            // Indices 0 to 4 are addressed directly, so the navigation menu must hold at least
            // five items or getItem throws.
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle("গতি পরীক্ষা");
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


        // Every menu entry except logout starts its screen with FLAG_ACTIVITY_CLEAR_TOP, which
        // reuses an existing instance in the task and closes the screens above it.
        switch (item.getItemId()) {
            case R.id.robicare:
                Intent intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robistories:
                Intent storiesintent = new Intent(this, StoriesListActivity.class);
                storiesintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(storiesintent);
                return true;


            case R.id.networkoutage:
                Intent networkoutageintent = new Intent(this, TransparentOutageListActivity.class);
                networkoutageintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutageintent);
                return true;

            case R.id.feedback:
                Intent feedbackintent = new Intent(this, TransparentFeddbackActivity.class);
                feedbackintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedbackintent);
                return true;


            case R.id.transferdata:
                Intent transferdataintent = new Intent(this, DataTransferActivity.class);
                transferdataintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdataintent);
                return true;


            case R.id.networkinfo:
                Intent networkinfointent = new Intent(this, NetworkInfoActivity.class);
                networkinfointent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfointent);
                return true;

            case R.id.myinfo:
                Intent myinfoactivity = new Intent(this, TransparentPasswordChangeActivity.class);
                myinfoactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfoactivity);
                return true;

            case R.id.data_test:
                Intent testactivity = new Intent(this, DataTestActivity.class);
                testactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(testactivity);
                return true;

            case R.id.notification:
                Intent noticeactivity = new Intent(this, NotificationListActivity.class);
                noticeactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(noticeactivity);
                return true;

            case R.id.query:
                Intent queryIntent = new Intent(this, TransparentQueryActivity.class);
                queryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(queryIntent);
                return true;

            case R.id.logout:
                // Logout blanks five stored values, including the mobile number and password that
                // getHeaders reads, so later requests send empty credentials until the user logs
                // in again.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent loginintent = new Intent(this, NewLoginActivity.class);
                loginintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(loginintent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();

                // Finishing removes this screen, so back from the login screen does not return to
                // the offer list.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each call creates and shows a new non-cancelable dialog and replaces the progress field.
     * A response, an error or destroying the activity dismisses it.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // A fresh dialog is made on each call; the field keeps only the newest one, which is
            // the one the handlers and onDestroy dismiss.
            progress = new ProgressDialog(OffersListActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(OffersListActivity.this);
            // The offer-list URL template is filled with the latitude and then the longitude read
            // from a new GPSUtil at the time of the call.
            String url = String.format(CommonURL.getInstance().rb_offerlist, gpsUtil.latitude,gpsUtil.longitude);
            request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Disabling the refresh layout here stops the pull gesture from
                            // starting another load once a response has arrived.
                            swipeRefreshLayout.setEnabled(false);
                            progress.dismiss();
                            swipeRefreshLayout.setRefreshing(false);

                            Gson gson = new Gson();
                            // The whole response is mapped onto OfferCategoryRoot; fields missing
                            // from the JSON stay null on the result.
                            problemTypeCategoryRoot = gson.fromJson(response.toString(),
                                    OfferCategoryRoot.class);

                            // When the response has no offer list, the previous adapter and list
                            // stay on screen unchanged.
                            if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                                adapter = new OffersCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());

                                recyclerView.setAdapter(adapter);

                                // The activity itself receives item clicks, and setOnItemClick
                                // maps the position back into the same list passed to the adapter.
                                adapter.setOnItemClickListener(OffersListActivity.this);
                            }


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    // Any Volley failure, including a timeout after retries, is shown to the user
                    // as the same server error alert.
                    CommonTask.showAlert(OffersListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Credentials are joined as number:password; for example a number a and
                    // password b give a:b, which encodes to YTpi and becomes the header Basic
                    // YTpi.
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    // NO_WRAP keeps the Base64 text on one line, since a line break inside a
                    // header value would corrupt the header.
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    params.put("Authorization", auth);

                    // A fixed Module header value is sent alongside the credentials on every
                    // offer-list request.
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            // 100000 ms gives each attempt up to 100 seconds before Volley counts it as a timeout.
            int socketTimeout = 100000; // timeout in milliseconds
            // The timeout is combined with the library's default retry count and backoff
            // multiplier, so a failed attempt can be retried with a longer timeout before the
            // error listener runs.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

            request.setRetryPolicy(policy);
            // The request goes onto the shared application queue; its callbacks arrive on the main
            // thread, where the views are updated.
            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            // Exceptions thrown while building or queueing the request are only logged, and
            // nothing is shown to the user.
            CommonTask.showLog(ex.getMessage());
        }
    }

    @Override
    public void setOnItemClick(int position) {

        // The position comes from the adapter built on this same list, so it stays in range as
        // long as each response replaces the list and the adapter together.
        OffersCetagory category = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Intent intent = new Intent(OffersListActivity.this, OfferDetailsActivity.class);

        // These extra keys are the contract with OfferDetailsActivity, which must read them under
        // exactly these names.
        intent.putExtra("offerlat", category.Latitude);
        intent.putExtra("offerlang", category.Longitude);
        intent.putExtra("offertitle", category.OfferTitle);
        intent.putExtra("offer_image", category.OfferImage);
        intent.putExtra("offerdetails", category.OfferDetails);
        intent.putExtra("offerstarttime", category.OfferStartTime);
        intent.putExtra("offerendtime", category.OfferEndTime);
        startActivity(intent);



    }


    /**
     * Performs the same steps as the anonymous response listener in getDriverHistoryFromDataBase:
     * it dismisses the progress UI, parses the JSON with Gson and rebuilds the adapter when a list
     * is present.
     */
    @Override
    public void onResponse(JSONObject response) {
        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);

        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(),
                OfferCategoryRoot.class);

        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new OffersCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());

            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(OffersListActivity.this);
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling means Volley will not deliver a response to this destroyed activity's views.
        if (request != null) {
            request.cancel();
        }
        // An open dialog is dismissed before the activity goes away, because a dialog still
        // showing then leaks its window.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }


}

/*
 * Shows the problem type categories fetched from the server and opens the sub-category screen for
 * the one the user picks. Each onResume checks connectivity, wires the bottom navigation, starts
 * the fetch and then localises the labels. The fetch goes through the shared App request queue.
 * Its callback parses the JSON with Gson into problemTypeCategoryRoot and attaches a
 * NewProblemTypeCategoryAdapter to the list. setOnItemClick later reads the clicked entry from
 * that same problemTypeCategoryRoot. The options menu is relabelled and filtered from stored
 * preferences, and its items launch other screens or log out.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.NewProblemTypeCategoryAdapter;
import com.fennolor.network.adapter.ProblemTypeCategoryAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeCategoryRoot;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeCetagory;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements Volley's listener interfaces so a request can pass this activity as both callbacks,
 * as bgetDriverHistoryFromDataBase does; the request sent from onResume uses anonymous callbacks
 * instead.
 */
public class NewProblemTypeCategoryActivity extends AppCompatActivity
        implements ProblemTypeCategoryAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    RecyclerView recyclerView;
    private NewProblemTypeCategoryAdapter adapter;
    /**
     * Holds the most recently shown progress dialog; each fetch replaces it, and the class-level
     * onResponse dismisses whichever one is current.
     */
    private ProgressDialog progress;
    Context context;
    TextView tooltext;
    /**
     * Holds the last parsed server response; it stays null until a fetch succeeds, and
     * setOnItemClick needs it to be set.
     */
    ProblemTypeCategoryRoot problemTypeCategoryRoot;
    /**
     * Holds the raw user_language preference, read again in init and in onPrepareOptionsMenu; only
     * a case-insensitive match of "Bangla" switches the labels.
     */
    String Selectedlanguage;
    Toolbar toolbar;
    TextView complaint_subm;
    BottomNavigationView bottomNavigationView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_problem_type_category);
        setSupportActionBar(toolbar);
        context = NewProblemTypeCategoryActivity.this;

        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        complaint_subm = (TextView) findViewById(R.id.complaint_subm);

        // The list's own size doesn't depend on its contents, so RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    protected void onResume() {

        super.onResume();
        // Makes onPrepareOptionsMenu run again, so menu titles and visibility pick up preference
        // changes made on other screens.
        invalidateOptionsMenu();
        
        // The alert can't be dismissed and only offers the system Settings screen; the code after
        // it still runs, so the fetch is attempted even when offline.
        if (!CommonTask.checkInternet(NewProblemTypeCategoryActivity.this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(NewProblemTypeCategoryActivity.this);
            builder.setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable");
            //Setting message manually and performing action on button click
            builder.setCancelable(false)
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(Settings.ACTION_SETTINGS);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

          // The listener is set again on every resume; items 1, 3, 4 and 5 each start a screen,
          // and any other id starts nothing but still returns true, so it shows as selected.
          bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:

                        Intent i3 = new Intent(NewProblemTypeCategoryActivity.this, NewHomeActivity.class);
                        startActivity(i3);
                        break;

                    case R.id.action_item3:

                        Intent i5 = new Intent(NewProblemTypeCategoryActivity.this, DataTestActivity.class);
                        startActivity(i5);
                        break;

                    case R.id.action_item4:

                        Intent tracking = new Intent(NewProblemTypeCategoryActivity.this, ProblemTrackingListActivity.class);
                        startActivity(tracking);
                        break;

                    case R.id.action_item5:
                        Intent i6 = new Intent(NewProblemTypeCategoryActivity.this, NewMoreActivity.class);
                        startActivity(i6);
                        break;
                }
                return true;
            }
        });
        // Index 2 is checked so this screen's tab appears selected; init gives the same index the
        // complaint title in Bangla.
        bottomNavigationView.getMenu().getItem(2).setChecked(true);

        // init runs synchronously before the asynchronous response arrives, so the labels are
        // already set when the list is filled.
        getDriverHistoryFromDataBase();
        init();
    }

    private void init() {


        // Any value other than a case-insensitive "Bangla" keeps the layout's own texts.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewProblemTypeCategoryActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            complaint_subm.setText(R.string.Category_toolbar_bd);
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {


        // The block runs only on API levels above 11.
        if (Build.VERSION.SDK_INT > 11) {
            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewProblemTypeCategoryActivity.this, "user_language"));

            // As a side effect, the category id is stored globally in CommonConstant.USer_Type;
            // category "4" hides the notification and query items.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(NewProblemTypeCategoryActivity.this, "user_category_id"));
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);
            }
            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
            } else {
                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; NewHomeActivity is started on top
        // of it instead.
        Intent intent = new Intent(NewProblemTypeCategoryActivity.this, NewHomeActivity.class);
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.logout:
                // Logout blanks five stored keys by writing empty strings, including the mobile
                // number and password that getHeaders sends, then opens login with CLEAR_TOP and
                // finishes this screen.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent in = new Intent(NewProblemTypeCategoryActivity.this, NewLoginActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();

                finish();
                return true;

            case R.id.myinfo:
                Intent intent = new Intent(NewProblemTypeCategoryActivity.this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;
            case R.id.robistories:
                Intent stories = new Intent(NewProblemTypeCategoryActivity.this, StoriesListActivity.class);
                stories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stories);

                return true;
            case R.id.networkoutage:
                Intent network = new Intent(NewProblemTypeCategoryActivity.this, TransparentOutageListActivity.class);
                network.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(network);
                return true;
            case R.id.notification:
                Intent in2 = new Intent(NewProblemTypeCategoryActivity.this, NotificationListActivity.class);
                in2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in2);
                return true;
            // This case breaks instead of returning, so after the screen starts, control reaches
            // super.onOptionsItemSelected and its result is returned.
            case R.id.query:
                Intent query = new Intent(NewProblemTypeCategoryActivity.this, TransparentQueryActivity.class);
                query.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(query);
                break;
            case R.id.robicare:

                Intent care = new Intent(NewProblemTypeCategoryActivity.this, CareActivity.class);
                care.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(care);

                return true;
            case R.id.feedback:
                Intent feedback = new Intent(NewProblemTypeCategoryActivity.this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);


                return true;
            case R.id.networkinfo:
                Intent networkinfo = new Intent(NewProblemTypeCategoryActivity.this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);


                return true;

            case R.id.transferdata:
                Intent transferdata = new Intent(NewProblemTypeCategoryActivity.this, DataTransferActivity.class);
                transferdata.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdata);
                return true;
            case R.id.data_test:
                Intent data_test = new Intent(NewProblemTypeCategoryActivity.this, DataTestActivity.class);
                data_test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data_test);
                return true;

            // The toolbar's home arrow opens NewHomeActivity without finishing this screen.
            case android.R.id.home:
                Intent intent1 = new Intent(this, NewHomeActivity.class);
                startActivity(intent1);
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only bgetDriverHistoryFromDataBase assigns this field; getDriverHistoryFromDataBase builds
     * its own local request.
     */
    private JsonObjectRequest request;

    /**
     * Sends the same GET as getDriverHistoryFromDataBase, but with no auth headers, a 60000 ms
     * timeout, and this activity's onResponse and onErrorResponse as callbacks.
     */
    private void bgetDriverHistoryFromDataBase() {


        try {
            progress = new ProgressDialog(NewProblemTypeCategoryActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String url = String.format(CommonURL.getInstance().rb_ProblemTypeGet);

            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    


    @Override
    public void onErrorResponse(VolleyError error) {
    }


    /**
     * The position must fall within problemTypeCategoryRoots of the last parsed response, because
     * the entry is read from that list directly.
     */
    @Override
    public void setOnItemClick(int position) {


        ProblemTypeCetagory problemTypeCetagory = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        Intent intent = new Intent(NewProblemTypeCategoryActivity.this, ProblemTypeSubCategoryActivity.class);
        startActivity(intent);

        // The selected id goes both into the intent extra problem_type_id and into the global
        // CommonConstant.ProblemAPPID, so the next screen can read it either way.
        Intent intent1 = new Intent(NewProblemTypeCategoryActivity.this, ProblemTypeSubCategoryActivity.class);
        intent1.putExtra("problem_type_id", problemTypeCetagory.ProblemTypeId);

        CommonConstant.ProblemAPPID = problemTypeCetagory.ProblemTypeId;

        startActivity(intent1);
    }


    /**
     * Dismisses the field dialog before parsing; when the parsed list is null, nothing is attached
     * and any earlier adapter stays.
     */
    @Override
    public void onResponse(JSONObject response) {
        progress.dismiss();
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), ProblemTypeCategoryRoot.class);

        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

            adapter = new NewProblemTypeCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);

        }
    }

    /**
     * Sends the authenticated GET that onResume uses. The final local dialog lets the anonymous
     * callbacks dismiss the exact dialog this call opened, even if a later fetch replaces
     * progress.
     */
    private void getDriverHistoryFromDataBase() {


        try {
            final ProgressDialog dialog = new ProgressDialog(NewProblemTypeCategoryActivity.this);
            progress = dialog;
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String url = String.format(CommonURL.getInstance().rb_ProblemTypeGet);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    // The result is kept in the field so setOnItemClick can map list positions to
                    // problem type ids.
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), ProblemTypeCategoryRoot.class);

                    // When the list is null, no adapter is attached and any earlier one stays in
                    // place.
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {

                        adapter = new NewProblemTypeCategoryAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);

                    }

                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    // Every Volley failure, including a timeout or an auth rejection, shows the
                    // same generic alert.
                    CommonTask.showAlert(NewProblemTypeCategoryActivity.this, "Server Error", "Server Error!");
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String creds = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    // A fixed Module value goes with every call of this request.
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // Sets a 100000 ms timeout with one retry; with the default backoff multiplier of 1,
            // the retry's timeout grows to 100000 + 100000 × 1 = 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Exceptions while building or queueing the request are only logged.
            CommonTask.showLog(e.getMessage());
        }

    }
}

/*
 * Shows the notification entries that belong to one notification sub-type, whose id arrives as the
 * "notification_sub_type_id" intent extra. onCreate reads that id and sets up the list and bottom
 * bar, and onResume fetches the list from the server each time the screen becomes visible. The
 * JSON reply is parsed with Gson into a SubNotificationRoot that is kept in
 * problemTypeCategoryRoot. Its list feeds a NotificationAdapter, and the item click handler reads
 * the same field to open the details screen. The options menu and the bottom bar start other
 * screens, and logout clears the stored login values first.
 */
package com.fennolor.network.activities;

import android.annotation.SuppressLint;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.NotificationAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.NotificationListEntity;
import com.fennolor.network.entity.databases.remote_model.SubNotificationRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSublistListActivity extends AppCompatActivity implements NotificationAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    RecyclerView recyclerView;
    TextView nodatafoundtext;
    private NotificationAdapter adapter;
    BottomNavigationView bottomNavigationView;

    Context context;
    /**
     * Holds the most recent parsed server reply; setOnItemClick indexes into its list, so it must
     * be set before any item can be tapped.
     */
    SubNotificationRoot problemTypeCategoryRoot;
    private JsonObjectRequest request;
    String Userid = "";

    /**
     * Stays empty if the extra is missing, in which case the request URL is formatted with an
     * empty id.
     */
    String NotificationId = "";

    private ProgressDialog progress;
    SwipeRefreshLayout swipeRefreshLayout;
    String Selectedlanguage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.activity_notification);
        nodatafoundtext = (TextView) findViewById(R.id.nodatafoundtext);
        context = this;
        // Integer.parseInt requires the stored user_id to be a decimal integer, and the round trip
        // normalises it, e.g. "007" becomes "7".
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(NotificationSublistListActivity.this, "user_id")));
        if (bundle != null) {
            if(bundle.containsKey("notification_sub_type_id")){
                NotificationId = bundle.getString("notification_sub_type_id");

            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);

        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView = findViewById(R.id.navigation);

        // Each selection starts the matching screen and returns true so the tapped item is shown
        // as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NotificationSublistListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NotificationSublistListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NotificationSublistListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NotificationSublistListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NotificationSublistListActivity.this, NewMoreActivity.class));
                        break;

                }
                return true;
            }
        });
        // Marks the first item as current when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        languageSelection();


    }

    /**
     * Titles are replaced only when the stored language equals "Bangla" ignoring case; otherwise
     * the titles from the menu resource stay. String.valueOf turns a null preference into the text
     * "null", so the comparison cannot throw.
     */
    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NotificationSublistListActivity.this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    /**
     * Loads the sub-list for NotificationId and binds it to the RecyclerView; called from
     * onResume, so it runs again whenever the screen returns to the foreground.
     */
    private void getDriverHistoryFromDataBase() {
        try {
            // A dialog left from an earlier call is dismissed before a new one is made, so
            // repeated onResume calls do not stack dialogs.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            // Not cancellable, so the user waits until the success or error listener dismisses it.
            progress.setCancelable(false);
            progress.show();

            String url = String.format(CommonURL.getInstance().rb_NotificationinfoSubGetGet, NotificationId);
            JsonObjectRequest jArr = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    progress.dismiss();
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), SubNotificationRoot.class);
                    // A reply without the list leaves the adapter unset and shows the no-data text
                    // instead.
                    if (problemTypeCategoryRoot.problemTrackingEntities != null) {

                        adapter = new NotificationAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());

                        recyclerView.setAdapter(adapter);
                        // Tap events come back to this activity's setOnItemClick with the adapter
                        // position.
                        adapter.setOnItemClickListener(NotificationSublistListActivity.this);
                    } else {
                        nodatafoundtext.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(NotificationSublistListActivity.this, "Server Error", "Server Error!");
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Sends the stored mobile number and password as HTTP Basic credentials in the
                    // form "number:password".
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s",
                            Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    headers.put("Authorization", auth);
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            // Volley's DefaultRetryPolicy here waits 100000 ms, allows one retry and grows the
            // timeout by the multiplier, so the retry waits 100000 + 100000 × 1 = 200000 ms.
            jArr.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            App.getInstance().addToRequestQueue(jArr);
        } catch (Exception e)
        {
            // Errors thrown while building or queueing the request are only logged; the dialog
            // shown above stays on screen in that case.
            CommonTask.showLog(e.getMessage());
        }
    }

    //Define The volley Response
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each menu entry starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that screen is already
     * in the task the activities above it are closed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.myinfo:
                Intent myInfoIntent = new Intent(this, TransparentPasswordChangeActivity.class);
                myInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myInfoIntent);
                return true;
            case R.id.networkoutage:
                Intent networkoutageIntent = new Intent(this, TransparentOutageListActivity.class);
                networkoutageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutageIntent);
                return true;
            case R.id.notification:
                Intent notificationtIntent = new Intent(this, NotificationListActivity.class);
                notificationtIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notificationtIntent);
                return true;
            case R.id.transferdata:
                Intent transferDataIntent = new Intent(this, DataTransferActivity.class);
                transferDataIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferDataIntent);
                return true;
            case R.id.robicare:
                Intent careIntent = new Intent(this, CareActivity.class);
                careIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(careIntent);
                return true;
            case R.id.networkinfo:
                Intent networkInfoIntent = new Intent(this, NetworkInfoActivity.class);
                networkInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkInfoIntent);
                return true;
            case R.id.robistories:
                Intent stroiesIntent = new Intent(this, StoriesListActivity.class);
                stroiesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stroiesIntent);
                return true;
            case R.id.query:
                Intent queryIntent = new Intent(this, TransparentQueryActivity.class);
                queryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(queryIntent);
                return true;
            case R.id.logout:
                //clear data from preference
                CommonTask.saveDataIntoPreference(NotificationSublistListActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(this.getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(this.getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                Intent SignOut_Intent = new Intent(this, NewLoginActivity.class);
                SignOut_Intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(SignOut_Intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishing removes this screen so Back from the login screen does not return to
                // it.
                finish();

                return true;
            case R.id.data_test:
                Intent datatestIntent = new Intent(this, DataTestActivity.class);
                datatestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(datatestIntent);
                return true;
            case R.id.feedback:
                Intent feedbackIntent = new Intent(this, TransparentFeddbackActivity.class);
                feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedbackIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setOnItemClick(int position) {

        NotificationListEntity clickedItem = problemTypeCategoryRoot.problemTrackingEntities.get(position);
        Intent next = new Intent(this, NotificationDetailsListActivity.class);
        next.putExtra("notification_sub_type_id", clickedItem.NotificationId);

        startActivity(next);

    }

    @Override
    public void onResponse(JSONObject response) {
        progress.dismiss();
        problemTypeCategoryRoot = new Gson().fromJson(response.toString(), SubNotificationRoot.class);
        if (problemTypeCategoryRoot.problemTrackingEntities != null) {

            adapter = new NotificationAdapter(problemTypeCategoryRoot.problemTrackingEntities, getApplicationContext());

            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(NotificationSublistListActivity.this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reads user_id again because it may have changed while the screen was in the background.
        Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(NotificationSublistListActivity.this, "user_id")));
        getDriverHistoryFromDataBase();
    }

    /**
     * Asks the server whether a notification was sent for CommonConstant.ForProblemId and clears
     * that shared id when the reply says "is_success" ignoring case.
     */
    private void setnotification() {
        try {
            String url = String.format(CommonURL.getInstance().rb_checksendnotification, CommonConstant.ForProblemId);

            JsonObjectRequest jArr = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject respons) {
                    try {
                        JSONObject jsonObject = new JSONObject(respons.toString());
                        // getString throws JSONException when the key is absent; that is caught
                        // below and leaves ForProblemId unchanged.
                        String checksendnotification = jsonObject.getString("checksendnotification");
                        if (checksendnotification.equalsIgnoreCase("is_success")) {
                            CommonConstant.ForProblemId = "";
                        }


                    } catch (JSONException e) {
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    CommonTask.analyzeVolleyError("Passenger History Activity", error);
                }
            }) {
                /** Passing some request headers*/

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // This request sends no headers, unlike the list request, which adds Basic
                    // credentials.
                    Map<String, String> headers = new HashMap<String, String>();

                    return headers;
                }
            };
            // Same policy as the list request: one retry, with the timeout growing from 100000 ms
            // to 200000 ms.
            jArr.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
            App.getInstance().addToRequestQueue(jArr);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed() {

        Intent next = new Intent(this, NotificationListActivity.class);
        startActivity(next);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.fennolor.network.adapter.ProblemTrackingAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ProblemTrackingEntity;
import com.fennolor.network.entity.databases.remote_model.ProblemTrackingRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lists the complaints the logged-in user has reported, with their tracking status. The list is
 * fetched again on every resume, so a complaint submitted just before shows up on arrival.
 */
public class ProblemTrackingListActivity extends AppCompatActivity implements ProblemTrackingAdapter.onItemClick {
    RecyclerView recyclerView;
    TextView nodatafoundtext;
    private ProblemTrackingAdapter adapter;
    private ProgressDialog progress;
    ProblemTrackingRoot problemTrackingRoot;
    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_problem_tracking_list);
        context = this;
        nodatafoundtext = findViewById(R.id.nodatafoundtext);
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(ProblemTrackingListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(ProblemTrackingListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(ProblemTrackingListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(ProblemTrackingListActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        // Index 3 is the tracking tab.
        bottomNavigationView.getMenu().getItem(3).setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        languageSelection();
        getProblemTrackingList();
    }

    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
            nodatafoundtext.setText(R.string.x_no_complaint_found_bangla);
        } else {
            nodatafoundtext.setText(R.string.x_no_complaint_found);
        }
    }

    private void getProblemTrackingList() {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(this);
            final ProgressDialog dialog = progress;
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            String url = String.format(CommonURL.getInstance().rb_ProblemTrackingList,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_id"));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialog.dismiss();
                            problemTrackingRoot = new Gson().fromJson(response.toString(), ProblemTrackingRoot.class);
                            if (problemTrackingRoot.problemTrackingEntities != null
                                    && !problemTrackingRoot.problemTrackingEntities.isEmpty()) {
                                nodatafoundtext.setVisibility(View.GONE);
                                adapter = new ProblemTrackingAdapter(problemTrackingRoot.problemTrackingEntities, ProblemTrackingListActivity.this);
                                // The adapter calls the listener on every row tap without a null
                                // check, so it is set before any row can be tapped.
                                adapter.setOnItemClickListener(ProblemTrackingListActivity.this);
                                recyclerView.setAdapter(adapter);
                            } else {
                                recyclerView.setAdapter(null);
                                nodatafoundtext.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismiss();
                    CommonTask.showAlert(ProblemTrackingListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Shows the tapped complaint's number, type, time and status.
     */
    @Override
    public void setOnItemClick(int position) {
        if (problemTrackingRoot == null || position < 0 || position >= problemTrackingRoot.problemTrackingEntities.size()) {
            return;
        }
        ProblemTrackingEntity entity = problemTrackingRoot.problemTrackingEntities.get(position);
        boolean bangla = Selectedlanguage != null && Selectedlanguage.equalsIgnoreCase("Bangla");
        String type = bangla ? entity.ProblemTypeName_Bangla : entity.ProblemTypeName;
        String subType = bangla ? entity.ProblemSubTypeName_Bangla : entity.ProblemSubTypeName;
        String status = bangla ? entity.StatusName_Bangla : entity.StatusName;
        if (status == null || status.isEmpty()) {
            status = "Pending";
        }
        String message = getString(R.string.x_complaint_type) + " " + type + " -> " + subType + "\n"
                + getString(R.string.x_complaint_time) + " " + entity.ProblemTime + "\n"
                + getString(R.string.x_complaint_status) + " " + status;
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.x_complaint_no) + " " + entity.SLNO)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

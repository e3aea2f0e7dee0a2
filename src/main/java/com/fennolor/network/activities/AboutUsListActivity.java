package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.AboutUsAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.StoriesCetagory;
import com.fennolor.network.entity.databases.remote_model.StroriesCategoryRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsListActivity extends AppCompatActivity implements AboutUsAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    private AboutUsAdapter adapter;
    BottomNavigationView bottomNavigationView;
    Context context;
    private ProgressDialog progressDiaglo;
    StroriesCategoryRoot problemTypeCategoryRoot;
    private ProgressDialog progress;
    private JsonObjectRequest request;
    String Selectedlanguage;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tooltext;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        tooltext = (TextView) findViewById(R.id.tooltext);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(new Intent(getApplicationContext(), CareActivity.class));
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_Refresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                CommonTask.goSettingsActivity(AboutUsListActivity.this);
                swipeRefreshLayout.setRefreshing(true);
                getDriverHistoryFromDataBase();
            }
        });
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(AboutUsListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(AboutUsListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(AboutUsListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(AboutUsListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(AboutUsListActivity.this, NewMoreActivity.class));
                        break;
                    default:
                        break;

                }
                return true;
            }
        });

        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        getDriverHistoryFromDataBase();
        OnFeedback();
        languageSelection();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case R.id.data_test:
                Intent intent3 = new Intent(this, DataTestActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                return true;
            case R.id.feedback:
                Intent intent5 = new Intent(this, TransparentFeddbackActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                return true;
            case R.id.logout:

                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent6 = new Intent(this, NewLoginActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent6);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

            case R.id.myinfo:
                Intent intent7 = new Intent(this, TransparentPasswordChangeActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                return true;
            case R.id.networkinfo:
                Intent intent8 = new Intent(this, NetworkInfoActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent8);
                return true;
            case R.id.query:
                Intent intent9 = new Intent(this, TransparentQueryActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent9);
                return true;
            case R.id.networkoutage:
                Intent intent10 = new Intent(this, TransparentOutageListActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent10);
                return true;
            case R.id.robicare:
                Intent intent11 = new Intent(this, CareActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent11);
                return true;
            case R.id.robistories:
                Intent intent12 = new Intent(this, StoriesListActivity.class);
                intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent12);
                return true;
            case R.id.transferdata:
                Intent intent13 = new Intent(this, DataTransferActivity.class);
                intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent13);
                return true;
            case R.id.notification:
                Intent intent14 = new Intent(this, NotificationListActivity.class);
                intent14.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent14);
                return true;


            default:
                return super.onOptionsItemSelected(item);

        }
    }


    private void getDriverHistoryFromDataBase() {
        try {

            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");

            progress.setCancelable(false);
            progress.show();
            new GPSUtil(this);
            String url1 = String.format(CommonURL.getInstance().rb_NetworkStory);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url1, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    swipeRefreshLayout.setEnabled(false);
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Gson gson = new Gson();
                    problemTypeCategoryRoot = gson.fromJson(response.toString(), StroriesCategoryRoot.class);
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        adapter = new AboutUsAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(AboutUsListActivity.this);
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    CommonTask.showAlert(AboutUsListActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                    params.put("Authorization", auth);
                    params.put("Module", "dHJhbnNhcHA=");
                    return params;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            App.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());

        }

    }

    @Override
    public void setOnItemClick(int position) {
        StoriesCetagory problemTypeCategory = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);

        Intent intent = new Intent(this, StoriesDetailsActivity.class);
        intent.putExtra("stories_details", problemTypeCategory.StoryDescription);
        intent.putExtra("stories_Title", problemTypeCategory.NetworkStoryName);
        startActivity(intent);

    }

    @Override
    public void onResponse(JSONObject response) {

        swipeRefreshLayout.setEnabled(false);
        progress.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        Gson gson = new Gson();
        problemTypeCategoryRoot = gson.fromJson(response.toString(), StroriesCategoryRoot.class);
        if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
            adapter = new AboutUsAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(AboutUsListActivity.this);
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    private void languageSelection() {

        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {

            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }
    }

    public void OnFeedback() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_user_experience);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final CheckBox cbgood = (CheckBox) dialog.findViewById(R.id.cbgood);
        final CheckBox cbModerate = (CheckBox) dialog.findViewById(R.id.cbModerate);
        final CheckBox cbbad = (CheckBox) dialog.findViewById(R.id.cbbad);
        final Button buttonSubmit = (Button) dialog.findViewById(R.id.buttonSubmit);


        dialog.show();
        dialog.setCancelable(true);

        cbgood.setChecked(false);
        cbgood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    cbgood.setChecked(isChecked);

                }
            }
        });


        cbModerate.setChecked(false);
        cbModerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    cbModerate.setChecked(isChecked);

                }
            }
        });


        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    progressDiaglo = new ProgressDialog(context);
                    progressDiaglo.setMessage("Please wait...");
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();

                    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "", null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(final JSONObject response) {
                            progressDiaglo.dismiss();

                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                String success = obj.getJSONObject("feedback_Set").getString("is_success");
                                if (success.equalsIgnoreCase("true")) {
                                    CommonTask.showToast(context, "Thank you for your valuable feedback");
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError response) {

                            progressDiaglo.dismiss();
                            CommonTask.analyzeVolleyError("Driver main activity", response);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<String, String>();
                            String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                            String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                            params.put("Authorization", auth);
                            params.put("Module", "dHJhbnNhcHA=");
                            return params;
                        }
                    };

                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    // Adding request to request queue
                    App.getInstance().addToRequestQueue(jsonObjectRequest);
                } catch (Exception ex) {
                    CommonTask.showLog(ex.getMessage());

                }

            }
        });
    }
}

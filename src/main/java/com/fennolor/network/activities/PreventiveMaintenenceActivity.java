package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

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
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a preventive-maintenance visit: site code, PM category and comments are logged with the
 * current location, then the user's PM list opens.
 */
public class PreventiveMaintenenceActivity extends AppCompatActivity {

    EditText usersitecode, comments;
    Button buttonStart;
    private AppCompatSpinner selectsource_spinner;
    private final ArrayList<String> categoryIds = new ArrayList<>();
    private final ArrayList<String> categoryNames = new ArrayList<>();
    private ArrayAdapter<String> categoryAdapter;
    /**
     * Stays empty until a category is selected, and is sent as it is.
     */
    private String SourceId = "";
    private ProgressDialog progress, progressDialog;
    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_preventive_maintenence);
        context = this;
        usersitecode = findViewById(R.id.usersitecode);
        usersitecode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        comments = findViewById(R.id.comments);
        selectsource_spinner = findViewById(R.id.selectsource_spinner);
        categoryAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, categoryNames);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectsource_spinner.setAdapter(categoryAdapter);
        selectsource_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SourceId = categoryIds.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        buttonStart = findViewById(R.id.x_pm_start);
        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickPreventive(v);
            }
        });

        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(PreventiveMaintenenceActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(PreventiveMaintenenceActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(PreventiveMaintenenceActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(PreventiveMaintenenceActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(PreventiveMaintenenceActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
        fetchCategory_List();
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

    /**
     * Loads the PM categories. Each entry's PM_CATEGORYID becomes SourceId when it is selected.
     */
    private void fetchCategory_List() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url = String.format(CommonURL.getInstance().GetPMCategory_List_New);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                try {
                    JSONArray jsonArray = response.getJSONObject("PMCategoryData").getJSONArray("PMCategoryList");
                    categoryIds.clear();
                    categoryNames.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        categoryIds.add(jsonArray.getJSONObject(i).getString("PM_CATEGORYID"));
                        categoryNames.add(jsonArray.getJSONObject(i).getString("PM_CATEGORYNAME"));
                    }
                    categoryAdapter.notifyDataSetChanged();
                    if (!categoryIds.isEmpty()) {
                        selectsource_spinner.setSelection(0);
                        SourceId = categoryIds.get(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getAuthHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);
    }

    /**
     * The trimmed site code must be 7 to 10 characters long.
     */
    private boolean isValid() {
        String siteCode = usersitecode.getText().toString().trim();
        if (TextUtils.isEmpty(siteCode)) {
            usersitecode.setError("Site code is required.");
            return false;
        }
        if (siteCode.length() < 7 || siteCode.length() > 10) {
            usersitecode.setError("Site code length should be 7 to 10");
            return false;
        }
        return true;
    }

    public void OnClickPreventive(View view) {
        if (isValid()) {
            savePreventiveMaintenance();
        }
    }

    /**
     * Logs the start of the visit. The argument order follows PreventiveMaintenancLog_Save_New:
     * mobile number, site code, result (empty), latitude, longitude, collection type, category id,
     * comments, site type id and site status id (both empty, no list supplies them).
     */
    private void savePreventiveMaintenance() {
        try {
            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            GPSUtil gpsUtil = new GPSUtil(this);
            double latitude = gpsUtil.getLatitude();
            double longitude = gpsUtil.getLongitude();

            String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save_New,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    Uri.encode(usersitecode.getText().toString().trim()),
                    "",
                    latitude,
                    longitude,
                    "PreventiveMaintenence",
                    SourceId,
                    Uri.encode(comments.getText().toString()),
                    "",
                    "");

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = response.getJSONObject("PreventiveMaintenancLogTable");
                        String isSuccess = jsonObject.getString("Is_Success");
                        String message = jsonObject.getString("Message");
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        if (isSuccess.equalsIgnoreCase("true")) {
                            startActivity(new Intent(context, PreventiveMaintenenceDetailsActivity.class));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return getAuthHeaders();
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    private Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<>();
        String credentials = String.format(Locale.getDefault(), "%s:%s",
                CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
        headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
        headers.put("Module", "dHJhbnNhcHA=");
        return headers;
    }

    /**
     * Opens the care centre list on top of this screen.
     */
    public void OnviewCustomer(View view) {
        startActivity(new Intent(PreventiveMaintenenceActivity.this, CaresListActivity.class));
    }
}

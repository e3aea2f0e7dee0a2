package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.CorporateproblemDetailsAdapter;
import com.fennolor.network.adapter.CorporateproblemSubAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.CorporateProblemDetailsList;
import com.fennolor.network.entity.databases.remote_model.CorporateProblemSubList;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Complaint of a corporate customer: pick the company and one of its locations (the stored
 * account details of that location are shown), pick the problem group and problem, describe it
 * and submit.
 */
public class NewCorporateComplaintActivity extends AppCompatActivity implements
        CorporateproblemSubAdapter.onItemClick, CorporateproblemDetailsAdapter.onItemClick {

    private AppCompatSpinner companySpinner, locationSpinner;
    private final ArrayList<String> companyNames = new ArrayList<>();
    private final ArrayList<String> locationNames = new ArrayList<>();
    private ArrayAdapter<String> companyAdapter, locationAdapter;
    private String CompannyName = "", LocationName = "", SRNo = "";
    TextView corporateInfo;
    RecyclerView rvrecycler1, rvrecycler2;
    List<CorporateProblemSubList> myListModels = new ArrayList<>();
    List<CorporateProblemDetailsList> myCorporateProblemDetailsListListModels = new ArrayList<>();
    private String problemGroup = "", problemDetails = "";
    EditText txtProblematicNo, txtnoofimpackteduser, txtnoofimpacktedspot, txtNotes;
    Button buttonSubmit;
    private ProgressDialog progress;
    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_corporate_complaint);
        context = this;
        companySpinner = findViewById(R.id.x_corporate_company);
        locationSpinner = findViewById(R.id.x_corporate_location);
        corporateInfo = findViewById(R.id.x_corporate_info);
        rvrecycler1 = findViewById(R.id.x_corporate_problem_group);
        rvrecycler2 = findViewById(R.id.x_corporate_problem_detail);
        txtProblematicNo = findViewById(R.id.x_corporate_problematic_no);
        txtnoofimpackteduser = findViewById(R.id.x_corporate_impacted_users);
        txtnoofimpacktedspot = findViewById(R.id.x_corporate_impacted_spots);
        txtNotes = findViewById(R.id.x_corporate_notes);
        buttonSubmit = findViewById(R.id.buttonSubmit);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnSubmit(v);
            }
        });

        companyAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, companyNames);
        companyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        companySpinner.setAdapter(companyAdapter);
        companySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The list code below selects and loads the first entry itself, so only a change
                // made by the user is loaded here.
                String name = companyNames.get(i);
                if (!name.equals(CompannyName)) {
                    CompannyName = name;
                    fetchLocation_List(name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        locationAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, locationNames);
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        locationSpinner.setAdapter(locationAdapter);
        locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String name = locationNames.get(i);
                if (!name.equals(LocationName)) {
                    LocationName = name;
                    fetchCorporateInfo(CompannyName, name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        rvrecycler1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvrecycler2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadDataSet();
        CorporateproblemSubAdapter adapter1 = new CorporateproblemSubAdapter(myListModels, context);
        adapter1.setOnItemClickListener(this);
        rvrecycler1.setAdapter(adapter1);

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewCorporateComplaintActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewCorporateComplaintActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewCorporateComplaintActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewCorporateComplaintActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewCorporateComplaintActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
        fetchCompany_List();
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
     * The problem groups, in display order.
     */
    public void loadDataSet() {
        myListModels.add(new CorporateProblemSubList("Voice"));
        myListModels.add(new CorporateProblemSubList("Data"));
        myListModels.add(new CorporateProblemSubList("Other OTT"));
        myListModels.add(new CorporateProblemSubList("VoLTE"));
        myListModels.add(new CorporateProblemSubList("Roaming"));
        myListModels.add(new CorporateProblemSubList("Others"));
    }

    /**
     * The problems of one group. Groups without a finer split have a single "Detail Problem".
     */
    private List<CorporateProblemDetailsList> detailsOf(String group) {
        List<CorporateProblemDetailsList> details = new ArrayList<>();
        if (group.equalsIgnoreCase("Voice")) {
            details.add(new CorporateProblemDetailsList("Poor Coverage :4G"));
            details.add(new CorporateProblemDetailsList("Poor Coverage :3G/2G"));
            details.add(new CorporateProblemDetailsList("Calling fail"));
            details.add(new CorporateProblemDetailsList("Calling delay"));
            details.add(new CorporateProblemDetailsList("Voice distortion"));
            details.add(new CorporateProblemDetailsList("Call Drop"));
            details.add(new CorporateProblemDetailsList("Mute Call"));
            details.add(new CorporateProblemDetailsList("Mobile Unrechable"));
        } else if (group.equalsIgnoreCase("Data")) {
            details.add(new CorporateProblemDetailsList("Data connectivity problem"));
            details.add(new CorporateProblemDetailsList("Low data throughput"));
            details.add(new CorporateProblemDetailsList("Data drop"));
            details.add(new CorporateProblemDetailsList("WhatsApp/Viber drop"));
            details.add(new CorporateProblemDetailsList("Particular website problem"));
        } else {
            details.add(new CorporateProblemDetailsList("Detail Problem"));
        }
        return details;
    }

    @Override
    public void NetworkfaultDatasetOnItemClick(int position) {
        problemGroup = myListModels.get(position).getName();
        problemDetails = "";
        myCorporateProblemDetailsListListModels = detailsOf(problemGroup);
        CorporateproblemDetailsAdapter adapter2 = new CorporateproblemDetailsAdapter(myCorporateProblemDetailsListListModels, context);
        adapter2.setOnItemClickListener(this);
        rvrecycler2.setAdapter(adapter2);
    }

    @Override
    public void CorporateDatasetOnItemClick(int position) {
        problemDetails = myCorporateProblemDetailsListListModels.get(position).getName();
    }

    private void fetchCompany_List() {
        String url = String.format(CommonURL.getInstance().EB_corporate_Company);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("EB_corporate_location_info");
                    companyNames.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        companyNames.add(jsonArray.getJSONObject(i).getString("Company_Name"));
                    }
                    companyAdapter.notifyDataSetChanged();
                    if (!companyNames.isEmpty()) {
                        companySpinner.setSelection(0);
                        CompannyName = companyNames.get(0);
                        fetchLocation_List(CompannyName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonTask.showAlert(NewCorporateComplaintActivity.this, "Server Error", "Server Error!");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);
    }

    private void fetchLocation_List(final String companyName) {
        String url = String.format(CommonURL.getInstance().EB_corporate_location, Uri.encode(companyName));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A reply for a company that is no longer selected is dropped.
                if (!companyName.equals(CompannyName)) {
                    return;
                }
                try {
                    JSONArray jsonArray = response.getJSONArray("EB_corporate_location_info");
                    locationNames.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        locationNames.add(jsonArray.getJSONObject(i).getString("Location_Name"));
                    }
                    locationAdapter.notifyDataSetChanged();
                    LocationName = "";
                    SRNo = "";
                    corporateInfo.setText("");
                    if (!locationNames.isEmpty()) {
                        locationSpinner.setSelection(0);
                        LocationName = locationNames.get(0);
                        fetchCorporateInfo(CompannyName, LocationName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (companyName.equals(CompannyName)) {
                    locationNames.clear();
                    locationAdapter.notifyDataSetChanged();
                    LocationName = "";
                    SRNo = "";
                    corporateInfo.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);
    }

    /**
     * Shows the stored account details of the company at that location. With several rows the
     * last one is shown.
     */
    private void fetchCorporateInfo(final String companyName, final String locationName) {
        String url = String.format(CommonURL.getInstance().EB_corporate_Info, Uri.encode(companyName), Uri.encode(locationName));
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!companyName.equals(CompannyName) || !locationName.equals(LocationName)) {
                    return;
                }
                try {
                    JSONArray jsonArray = response.getJSONArray("EB_corporate_location_info");
                    StringBuilder info = new StringBuilder();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject row = jsonArray.getJSONObject(i);
                        SRNo = row.optString("SR");
                        info.setLength(0);
                        info.append("SR No: ").append(SRNo)
                                .append("\nKAM: ").append(row.optString("KAM_Robi_Name__number"))
                                .append("\nKCP: ").append(row.optString("KCP_No_Name__number"))
                                .append("\nAddress: ").append(row.optString("Address"))
                                .append("\nProblem location: ").append(row.optString("Problem_location"))
                                .append("\nFloor: ").append(row.optString("Customer_Belongings_FloorProblematic_floor"))
                                .append("\nArea each floor (sq ft): ").append(row.optString("Area_Each_floor_Sq_ft"))
                                .append("\nPackage type: ").append(row.optString("Package_type__Data_pack_type"))
                                .append("\nClient type: ").append(row.optString("Client_type_Existingprospective"))
                                .append("\nHandset type: ").append(row.optString("User_handset_type_Smart_phonefeature_phonemixed"))
                                .append("\nClient profile: ").append(row.optString("Cline_profile_type"))
                                .append("\nTotal SIMs: ").append(row.optString("Total_No_of_SIM_of_this_corporate"))
                                .append("\nSIMs at this location: ").append(row.optString("No_of_SIM_at_compalint_location__location_specific"))
                                .append("\nSIM type: ").append(row.optString("Sim_type"));
                        if (TextUtils.isEmpty(txtProblematicNo.getText().toString())) {
                            txtProblematicNo.setText(row.optString("ProblematicNumberIMSI_3G4G"));
                        }
                    }
                    corporateInfo.setText(info.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (companyName.equals(CompannyName) && locationName.equals(LocationName)) {
                    SRNo = "";
                    corporateInfo.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);
    }

    private boolean isValid() {
        if (TextUtils.isEmpty(CompannyName) || TextUtils.isEmpty(LocationName)) {
            CommonTask.showToast(this, "Please select the company and its location");
            return false;
        }
        if (TextUtils.isEmpty(problemGroup) || TextUtils.isEmpty(problemDetails)) {
            CommonTask.showToast(this, "Please select the problem");
            return false;
        }
        if (TextUtils.isEmpty(txtProblematicNo.getText().toString().trim())) {
            txtProblematicNo.setError("Problematic number required.");
            return false;
        }
        return true;
    }

    public void OnSubmit(View view) {
        if (isValid()) {
            saveComplaint();
        }
    }

    private void saveComplaint() {
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        GPSUtil gpsUtil = new GPSUtil(this);
        JSONObject body = new JSONObject();
        try {
            body.put("UserLoginId", CommonTask.getDataFromPreference(this, "user_id"));
            body.put("MobileNumber", CommonTask.getDataFromPreference(this, "user_mobile_number"));
            body.put("CompanyName", CompannyName);
            body.put("LocationName", LocationName);
            body.put("SRNo", SRNo);
            body.put("ProblemCategory", problemGroup);
            body.put("ProblemDetails", problemDetails);
            body.put("ProblematicNumber", txtProblematicNo.getText().toString().trim());
            body.put("NoOfImpactedUser", txtnoofimpackteduser.getText().toString().trim());
            body.put("NoOfImpactedSpot", txtnoofimpacktedspot.getText().toString().trim());
            body.put("Notes", txtNotes.getText().toString());
            body.put("Latitude", String.valueOf(gpsUtil.getLatitude()));
            body.put("Longitude", String.valueOf(gpsUtil.getLongitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("CorporateComplaint", "saveComplaint: " + body);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().EB_corporate_ComplaintSave, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progress.dismiss();
                        try {
                            JSONObject result = response.getJSONObject("Resullt");
                            String isSuccess = result.getString("Is_success");
                            String message = result.getString("Message");
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            if (isSuccess.equalsIgnoreCase("true")) {
                                startActivity(new Intent(context, NewMoreActivity.class));
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                CommonTask.showAlert(NewCorporateComplaintActivity.this, "Server Error", "Server Error!");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getInstance().addToRequestQueue(request);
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
}

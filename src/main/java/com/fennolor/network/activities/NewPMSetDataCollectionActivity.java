package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.PmActiveENtity;
import com.fennolor.network.entity.databases.remote_model.Technology;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.OMSLocalDb;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Active site data collection: equipment counts of one site. With a connection the record is
 * posted at once; without one it can be kept in the local database and uploaded later from the
 * offline active list (PMActivrListActivity).
 */
public class NewPMSetDataCollectionActivity extends AppCompatActivity {

    /**
     * Labels of the count lists in the GetPMDataCollection_List response, in form order.
     */
    private static final String[] COUNT_LABELS = {
            "No. of Robi Active GSM Antenna",
            "No. of Other Operator's GSM Antenna",
            "No. of Active Robi RRU",
            "No. of Inactive Robi GSM Antenna on Tower",
            "No. of Inactive Robi RRU on Tower",
            "No. of Other Operator's RRU on Tower",
            "No. of 0.3m Robi Active MW Antenna",
            "No. of 0.6m Robi Active MW Antenna",
            "No. of 0.9m Robi Active MW Antenna",
            "No. of 1.2m Robi Active MW Antenna",
            "No. of 1.8m or above Robi Active MW Antenna",
            "No. of Other Operator's MW Antenna",
            "No of Robi inactive MW Antenna on Tower",
            "No. of Tx Rack where Robi consuming more U than Other tenant",
            "No. of Tx Rack where Robi consuming less U than Other tenant",
            "No. of BTS Cabinet/Outdoor Cabinet",
            "No. of Pole with Robi equipment (upto 6m)",
            "No. of Pole with Robi equipment (7m to 8m)",
            "No. of Pole with Robi equipment (9m and above)",
            "No. of Unused GSM Antenna in Room",
            "No. of Unused MW Antenna in Room",
            "No. of Unused RRU Antenna in Room",
            "No. of Unused BTS Cabinet in Room",
            "No. of Unused Tx Rack in Room"
    };
    /**
     * Field names of the active record for the labels above, same order. They are the keys of
     * PMDataCollectionEntitySave_Active and the columns OMSLocalDb.insertActiveData writes.
     */
    private static final String[] COUNT_KEYS = {
            "NOOFROBIACTIVEGSMANTENNA",
            "NOOFOTHEROPERATORSGSMANTENNA",
            "NOOFACTIVEROBIRRU",
            "NOOFINACTIVEROBIGSMANTENNAONTOWER",
            "NOOFINACTIVEROBIRRUONTOWER",
            "NOOFOTHEROPERATORSRRU_ONTOWER",
            "NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA",
            "NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA",
            "NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA",
            "NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA",
            "NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA",
            "NOOF_OTHEROPERATORSMWANTENNA",
            "NOOFROBIINACTIVEMWANTENNAONTOWER",
            "NOOFTXRACKROBICONSUMINGMORE",
            "NOOFTXRACKROBICONSUMINGLESS",
            "NOOFBTSCABINETOUTDOOR_CABINET",
            "NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M",
            "NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M",
            "NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE",
            "NOOFUNUSEDGSMANTENNAINROOM",
            "NOOFUNUSEDMWANTENNAINROOM",
            "NOOFUNUSEDRRUANTENNAINROOM",
            "NOOFUNUSEDBTSCABINETINROOM",
            "NOOFUNUSEDTXRACKINROOM"
    };

    EditText RobiCode, ATCode, Remarks;
    Button buttonSubmit;
    LinearLayout countContainer;
    private AppCompatSpinner siteTypeSpinner, siteStatusSpinner;
    private final ArrayList<Technology> siteTypes = CommonConstant.getSiteype();
    private final ArrayList<Technology> siteStatuses = CommonConstant.getSiteStatus();
    private String siteType = "";
    private String siteStatus = "";
    private final Map<String, String> countValues = new HashMap<>();
    private final Map<String, ArrayList<String>> countOptions = new HashMap<>();
    private final Map<String, ArrayAdapter<String>> countAdapters = new HashMap<>();
    private ProgressDialog progress, progressDialog;
    Context context;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_pm_active_set_data_collection);
        context = this;
        RobiCode = findViewById(R.id.RobiCode);
        ATCode = findViewById(R.id.ATCode);
        RobiCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        ATCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        Remarks = findViewById(R.id.Remarks);
        siteTypeSpinner = findViewById(R.id.x_pm_site_type);
        siteStatusSpinner = findViewById(R.id.x_pm_site_status);
        countContainer = findViewById(R.id.x_pm_active_counts);
        buttonSubmit = findViewById(R.id.buttonSubmit);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickInght(v);
            }
        });

        ArrayAdapter<Technology> siteTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, siteTypes);
        siteTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        siteTypeSpinner.setAdapter(siteTypeAdapter);
        siteTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                siteType = siteTypes.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ArrayAdapter<Technology> siteStatusAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, siteStatuses);
        siteStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        siteStatusSpinner.setAdapter(siteStatusAdapter);
        siteStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                siteStatus = siteStatuses.get(position).getBrandname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (!siteTypes.isEmpty()) {
            siteType = siteTypes.get(0).getBrandname();
        }
        if (!siteStatuses.isEmpty()) {
            siteStatus = siteStatuses.get(0).getBrandname();
        }

        addCountRows();

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewPMSetDataCollectionActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewPMSetDataCollectionActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewPMSetDataCollectionActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewPMSetDataCollectionActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewPMSetDataCollectionActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
        fetchCountLists();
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
     * One label and one spinner per count. The spinners stay empty until the lists arrive.
     */
    private void addCountRows() {
        for (int i = 0; i < COUNT_KEYS.length; i++) {
            final String key = COUNT_KEYS[i];
            countValues.put(key, "");
            final ArrayList<String> options = new ArrayList<>();
            countOptions.put(key, options);

            TextView label = new TextView(context);
            label.setText(COUNT_LABELS[i]);
            label.setPadding(0, 16, 0, 4);
            countContainer.addView(label);

            AppCompatSpinner spinner = new AppCompatSpinner(context);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_new, options);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    countValues.put(key, options.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            countAdapters.put(key, adapter);
            countContainer.addView(spinner);
        }
    }

    /**
     * Fills every count spinner from its list in the EntityValueList response. A list missing from
     * the response leaves only that spinner empty.
     */
    private void fetchCountLists() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url = String.format(CommonURL.getInstance().GetPMDataCollection_List);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                try {
                    JSONObject lists = response.getJSONObject("EntityValueList");
                    for (int i = 0; i < COUNT_KEYS.length; i++) {
                        JSONArray values = lists.optJSONArray(COUNT_LABELS[i]);
                        if (values == null) {
                            continue;
                        }
                        ArrayList<String> options = countOptions.get(COUNT_KEYS[i]);
                        options.clear();
                        for (int j = 0; j < values.length(); j++) {
                            options.add(values.getJSONObject(j).getString("EntityValue"));
                        }
                        countAdapters.get(COUNT_KEYS[i]).notifyDataSetChanged();
                        countValues.put(COUNT_KEYS[i], options.isEmpty() ? "" : options.get(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                CommonTask.showAlert(NewPMSetDataCollectionActivity.this, "Server Error", "Server Error!");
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
     * Entry point of the submit button. A site needs a Robi code or an AT code; without a
     * connection the user is offered an offline save.
     */
    public void OnClickInght(View view) {
        String robiCode = RobiCode.getText().toString().trim();
        String atCode = ATCode.getText().toString().trim();
        if (robiCode.isEmpty() && atCode.isEmpty()) {
            Toast.makeText(context, "Please enter Robi Code or AT code", Toast.LENGTH_LONG).show();
            return;
        }
        if (CommonTask.checkInternet(this)) {
            saveActiveData();
        } else {
            OnFeedback();
        }
    }

    /**
     * The record as both the server and the local table take it, with the current location.
     */
    private PmActiveENtity buildEntity() {
        GPSUtil gpsUtil = new GPSUtil(this);
        PmActiveENtity entity = new PmActiveENtity();
        entity.ACTIVEID = String.format(Locale.US, "%04d", new Random().nextInt(10000));
        entity.ROBICODE = RobiCode.getText().toString().trim();
        entity.ATCODE = ATCode.getText().toString().trim();
        entity.SITETYPE = siteType;
        entity.SITESTATUS = siteStatus;
        entity.NOOFROBIACTIVEGSMANTENNA = countValues.get("NOOFROBIACTIVEGSMANTENNA");
        entity.NOOFOTHEROPERATORSGSMANTENNA = countValues.get("NOOFOTHEROPERATORSGSMANTENNA");
        entity.NOOFACTIVEROBIRRU = countValues.get("NOOFACTIVEROBIRRU");
        entity.NOOFINACTIVEROBIGSMANTENNAONTOWER = countValues.get("NOOFINACTIVEROBIGSMANTENNAONTOWER");
        entity.NOOFINACTIVEROBIRRUONTOWER = countValues.get("NOOFINACTIVEROBIRRUONTOWER");
        entity.NOOFOTHEROPERATORSRRU_ONTOWER = countValues.get("NOOFOTHEROPERATORSRRU_ONTOWER");
        entity.NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA = countValues.get("NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA");
        entity.NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA = countValues.get("NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA");
        entity.NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA = countValues.get("NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA");
        entity.NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA = countValues.get("NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA");
        entity.NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA = countValues.get("NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA");
        entity.NOOF_OTHEROPERATORSMWANTENNA = countValues.get("NOOF_OTHEROPERATORSMWANTENNA");
        entity.NOOFROBIINACTIVEMWANTENNAONTOWER = countValues.get("NOOFROBIINACTIVEMWANTENNAONTOWER");
        entity.NOOFTXRACKROBICONSUMINGMORE = countValues.get("NOOFTXRACKROBICONSUMINGMORE");
        entity.NOOFTXRACKROBICONSUMINGLESS = countValues.get("NOOFTXRACKROBICONSUMINGLESS");
        entity.NOOFBTSCABINETOUTDOOR_CABINET = countValues.get("NOOFBTSCABINETOUTDOOR_CABINET");
        entity.NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M = countValues.get("NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M");
        entity.NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M = countValues.get("NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M");
        entity.NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE = countValues.get("NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE");
        entity.NOOFUNUSEDGSMANTENNAINROOM = countValues.get("NOOFUNUSEDGSMANTENNAINROOM");
        entity.NOOFUNUSEDMWANTENNAINROOM = countValues.get("NOOFUNUSEDMWANTENNAINROOM");
        entity.NOOFUNUSEDRRUANTENNAINROOM = countValues.get("NOOFUNUSEDRRUANTENNAINROOM");
        entity.NOOFUNUSEDBTSCABINETINROOM = countValues.get("NOOFUNUSEDBTSCABINETINROOM");
        entity.NOOFUNUSEDTXRACKINROOM = countValues.get("NOOFUNUSEDTXRACKINROOM");
        entity.REMARKS = Remarks.getText().toString();
        entity.CREATEDBY = CommonTask.getDataFromPreference(this, "user_mobile_number");
        entity.SERVINGCELL = "";
        entity.LATITUDE = String.valueOf(gpsUtil.getLatitude());
        entity.LONGITUDE = String.valueOf(gpsUtil.getLongitude());
        return entity;
    }

    private void saveActiveData() {
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        PmActiveENtity entity = buildEntity();
        JSONObject body = new JSONObject();
        try {
            body.put("ROBICODE", entity.ROBICODE);
            body.put("ATCODE", entity.ATCODE);
            for (String key : COUNT_KEYS) {
                body.put(key, countValues.get(key));
            }
            body.put("REMARKS", entity.REMARKS);
            body.put("SITETYPE", entity.SITETYPE);
            body.put("SITESTATUS", entity.SITESTATUS);
            body.put("CREATEDBY", entity.CREATEDBY);
            body.put("SERVINGCELL", entity.SERVINGCELL);
            body.put("LATITUDE", entity.LATITUDE);
            body.put("LONGITUDE", entity.LONGITUDE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Object", "saveActiveData: " + body);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().PMDataCollectionEntitySave_Active, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progress.dismiss();
                        try {
                            JSONObject result = response.getJSONObject("DataResult");
                            String isSuccess = result.getString("Is_Success");
                            String message = result.getString("Message");
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            if (isSuccess.equalsIgnoreCase("true")) {
                                startActivity(new Intent(context, NewMoreActivity.class));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                CommonTask.showAlert(NewPMSetDataCollectionActivity.this, "Server Error", "Server Error!");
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

    /**
     * Asks whether to keep the record on the device while there is no connection.
     */
    public void OnFeedback() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_offilne_save);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View yesBtn = dialog.findViewById(R.id.yesBtn);
        View noBtn = dialog.findViewById(R.id.noBtn);
        dialog.setCancelable(true);
        dialog.show();

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveActiveDataOffline();
                Toast.makeText(context, "Data Offline Save Successfully", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                startActivity(new Intent(context, NewMoreActivity.class));
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void saveActiveDataOffline() {
        OMSLocalDb localDb = new OMSLocalDb(this);
        localDb.open();
        try {
            localDb.insertActiveData(buildEntity());
        } finally {
            localDb.close();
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
}

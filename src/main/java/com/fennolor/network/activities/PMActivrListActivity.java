/*
 * Lists the pending records that OMSLocalDb returns from getAdctiveData and uploads one record
 * when it is tapped. A tap goes through setOnItemClick into Updatevehicle. Updatevehicle copies
 * the record's fields into a JSON body and POSTs it with a Basic Authorization header built from
 * stored preferences. On a success flag it deletes the local row, drops the record from the
 * phoneList the adapter shares, and opens NewMoreActivity. The bottom navigation and the options
 * menu start other screens, and logout first clears stored credentials. onResume relabels the
 * navigation for the stored language, and OnFeedback builds a rating dialog whose submit button
 * sends a GET through the app-wide queue.
 */
package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.adapter.PMActiveAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.PmActiveENtity;
import com.fennolor.network.entity.databases.remote_model.StroriesCategoryRoot;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.OMSLocalDb;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter callback receives row taps. Updatevehicle's request uses its own lambdas, so the
 * onResponse and onErrorResponse declared here are not the callbacks that request invokes.
 */
public class PMActivrListActivity extends AppCompatActivity  implements PMActiveAdapter.onItemClick, Response.Listener<JSONObject>, Response.ErrorListener {
    Context context;
    BottomNavigationView bottomNavigationView;
    OMSLocalDb localDb;
    String Selectedlanguage;
    private JsonObjectRequest request;
    /**
     * Created in onCreate and stopped in onDestroy; uploads go here, while feedback requests use
     * the App queue instead.
     */
    private RequestQueue queue;
    /**
     * Each upload replaces this with a fresh dialog, and both of that upload's callbacks dismiss
     * it.
     */
    private ProgressDialog progress;
    /**
     * Spinner for the feedback submit only, kept apart from the upload dialog.
     */
    private ProgressDialog progressDiaglo;

    StroriesCategoryRoot problemTypeCategoryRoot;

    private PMActiveAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so adapter positions index into it and a
     * removal followed by notifyDataSetChanged updates the visible rows.
     */
    ArrayList<PmActiveENtity> phoneList;
    public String[][] UserInfo;
    RecyclerView recyclerView;
    /**
     * Refilled on every tap from getmodifieroption using the tapped record's ACTIVEID.
     */
    ArrayList<PmActiveENtity> singlerow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_active_list);

        context = this;
        // The queue must exist before any tap can enqueue an upload.
        queue = Volley.newRequestQueue(this);

        recyclerView = (RecyclerView) findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // open is called before the first read; the list is read once here, so records saved later
        // appear only when this activity is created again.
        localDb = new OMSLocalDb(this);
        localDb.open();
        phoneList = localDb.getAdctiveData();
        adapter = new PMActiveAdapter(phoneList, getApplicationContext());
        recyclerView.setAdapter(adapter);
        // From here on, row taps arrive in setOnItemClick with the adapter position.
        adapter.setOnItemClickListener(this);

        bottomNavigationView = findViewById(R.id.navigation);
        // Every listed id starts its screen without finishing this one; returning true lets the
        // tapped item show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    case R.id.action_item1:
                        startActivity(new Intent(PMActivrListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(PMActivrListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(PMActivrListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(PMActivrListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(PMActivrListActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        // Marks the fifth item (index 4) as current; getItem throws if the menu holds fewer than
        // five items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case starts its screen with FLAG_ACTIVITY_CLEAR_TOP, so if that activity is already
        // in the task, the activities above it are finished instead of a new copy being stacked.
        switch (item.getItemId()) {
            case R.id.data_test: {
                Intent intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.feedback: {
                Intent intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.logout: {
                // Empty strings overwrite the stored id, mobile and password keys; getHeaders
                // reads the same keys, so later requests no longer carry the old credentials.
                CommonTask.saveDataIntoPreference(this,"user_id", "");
                CommonTask.saveDataIntoPreference(this,"user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");

                Intent intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;
            }
            case R.id.myinfo: {
                Intent intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkinfo: {
                Intent intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.networkoutage: {
                Intent intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.notification: {
                Intent intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.query: {
                Intent intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            case R.id.robicare: {
                Intent intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            // Reopens this same screen; with CLEAR_TOP the list is read from the database again in
            // the new instance.
            case R.id.robistories: {
                Intent intent = new Intent(this, PMActivrListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.transferdata: {
                Intent intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

        }

        // Ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setOnItemClick(int position) {
        // The adapter was built on phoneList, so the position it reports points at the same
        // record.
        PmActiveENtity selectedRecord = phoneList.get(position);
        singlerow = localDb.getmodifieroption(selectedRecord.ACTIVEID);

        // The upload runs asynchronously; the row stays in the list until the server confirms
        // success.
        Updatevehicle(selectedRecord);
        Log.d("test", "setOnItemClick: "+selectedRecord.ROBICODE);
    }

    private void Updatevehicle(PmActiveENtity carShareList) {
        // A new non-cancelable dialog blocks further taps until one of the request callbacks
        // dismisses it.
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();
        String url = CommonURL.getInstance().PMDataCollectionEntitySave_Active;

        JSONObject request_object = new JSONObject();
        Random rand = new Random();

        // Keys mirror the entity's fields one for one; Android's JSONObject.put removes the key
        // when the value is null, so null fields are left out of the body rather than sent as
        // null.
        try {

            request_object.put("ROBICODE", carShareList.ROBICODE);
            request_object.put("ATCODE", carShareList.ATCODE);
            request_object.put("NOOFROBIACTIVEGSMANTENNA", carShareList.NOOFROBIACTIVEGSMANTENNA);
            request_object.put("NOOFOTHEROPERATORSGSMANTENNA", carShareList.NOOFOTHEROPERATORSGSMANTENNA);
            request_object.put("NOOFACTIVEROBIRRU", carShareList.NOOFACTIVEROBIRRU);
            request_object.put("NOOFINACTIVEROBIGSMANTENNAONTOWER", carShareList.NOOFINACTIVEROBIGSMANTENNAONTOWER);
            request_object.put("NOOFINACTIVEROBIRRUONTOWER", carShareList.NOOFINACTIVEROBIRRUONTOWER);
            request_object.put("NOOFOTHEROPERATORSRRU_ONTOWER", carShareList.NOOFOTHEROPERATORSRRU_ONTOWER);
            request_object.put("NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA", carShareList.NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA);
            request_object.put("NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA", carShareList.NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA);
            request_object.put("NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA", carShareList.NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA);
            request_object.put("NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA", carShareList.NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA);
            request_object.put("NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA", carShareList.NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA);
            request_object.put("NOOF_OTHEROPERATORSMWANTENNA", carShareList.NOOF_OTHEROPERATORSMWANTENNA);
            request_object.put("NOOFROBIINACTIVEMWANTENNAONTOWER", carShareList.NOOFROBIINACTIVEMWANTENNAONTOWER);
            request_object.put("NOOFTXRACKROBICONSUMINGMORE", carShareList.NOOFTXRACKROBICONSUMINGMORE);
            request_object.put("NOOFTXRACKROBICONSUMINGLESS", carShareList.NOOFTXRACKROBICONSUMINGLESS);
            request_object.put("NOOFBTSCABINETOUTDOOR_CABINET", carShareList.NOOFBTSCABINETOUTDOOR_CABINET);
            request_object.put("NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M", carShareList.NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M);
            request_object.put("NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M", carShareList.NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M);
            request_object.put("NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE", carShareList.NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE);
            request_object.put("NOOFUNUSEDGSMANTENNAINROOM", carShareList.NOOFUNUSEDGSMANTENNAINROOM);
            request_object.put("NOOFUNUSEDMWANTENNAINROOM", carShareList.NOOFUNUSEDMWANTENNAINROOM);
            request_object.put("NOOFUNUSEDRRUANTENNAINROOM", carShareList.NOOFUNUSEDRRUANTENNAINROOM);
            request_object.put("NOOFUNUSEDBTSCABINETINROOM", carShareList.NOOFUNUSEDBTSCABINETINROOM);
            request_object.put("NOOFUNUSEDTXRACKINROOM", carShareList.NOOFUNUSEDTXRACKINROOM);
            request_object.put("REMARKS", carShareList.REMARKS);
            request_object.put("SITETYPE", carShareList.SITETYPE);
            request_object.put("SITESTATUS", carShareList.SITESTATUS);
            // The same stored mobile number also forms the user part of the Authorization header.
            request_object.put("CREATEDBY", CommonTask.getDataFromPreference(this, "user_mobile_number"));
            // Always sent as an empty string, whatever the record holds.
            request_object.put("SERVINGCELL", "");
            request_object.put("LATITUDE", carShareList.LATITUDE);
            request_object.put("LONGITUDE", carShareList.LONGITUDE);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("Object", "Updatevehicle: " + request_object);

        // Volley delivers both callbacks on the main thread, so they can touch the dialog, list
        // and adapter directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, request_object, response -> {

            Log.d("InsightCollection", "InsightCollection: " + response.toString());
            progress.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                // Expects a body shaped like {"DataResult":{"Is_Success":...,"Message":...}}; a
                // missing key throws and lands in the catch below.
                JSONObject dataResult = jsonObject.getJSONObject("DataResult");

                String isSuccess = dataResult.getString("Is_Success");
                String message = dataResult.getString("Message");

                // Compared as text, ignoring case, so "true", "True" and a JSON boolean true
                // (which getString renders as "true") all count as success.
                if (isSuccess.equalsIgnoreCase("true")) {
                    localDb.open();
                    // The database is opened again before the delete. The row is removed by
                    // ACTIVEID, and carShareList is the very object taken from phoneList, so
                    // remove finds it.
                    localDb.deleteRowByIDActive(carShareList.ACTIVEID);
                    phoneList.remove(carShareList);
                    adapter.notifyDataSetChanged();

                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    // Opens NewMoreActivity on top of this screen without finishing it.
                    startActivity(new Intent(context,NewMoreActivity.class));
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }

                Log.d("InsightCollection", "InsightCollection: " + response.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // progress was already dismissed at the top of this callback, so this call has no
                // visible effect.
                progress.dismiss();
                Toast.makeText(context, "Upload result could not be read, please try again", Toast.LENGTH_LONG).show();
            }

        }, error -> {
            // Network or HTTP failure leaves the local row in place, so tapping the row again
            // retries the upload.
            progress.dismiss();
            Toast.makeText(context, "Record was not sent, please try again", Toast.LENGTH_LONG).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Builds "mobile:password" from preferences. For example "u:p" encodes to "dTpw",
                // giving "Basic dTpw"; NO_WRAP keeps the value on one header line.
                String mobNum = String.format(
                        Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(
                                getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(mobNum.getBytes(), Base64.NO_WRAP)));
                // A fixed literal sent with every request from this screen.
                headers.put("Module", "dHJhbnNhcHA=");
                return headers;
            }

        };
        // DefaultRetryPolicy grows the timeout by timeout times multiplier on each retry: 60000
        // ms, then 120000 ms. A slow server can therefore see this POST twice, and the error
        // callback can take about three minutes.
        int socketTimeout = 60000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);
        queue.add(request);
    }

    @Override
    public void onResponse(JSONObject response) {
        // Only dismisses the upload dialog; progress is null until the first upload has run.
        progress.dismiss();
    }


    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued uploads are not sent after the
        // screen is gone.
        queue.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a language chosen on another screen applies when the user comes
        // back.
        languageSelection();
    }

    private void languageSelection() {
        // String.valueOf turns a missing value into "null", so the comparison below cannot throw;
        // any value other than Bangla keeps the titles from the menu resource.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this,"user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")){
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
    /**
     * Builds and shows a three-box rating dialog. The check listeners only set a box again once it
     * has become checked, so the boxes do not clear each other.
     */
    public void OnFeedback() {
        Dialog dialog = new Dialog(PMActivrListActivity.this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_user_experience);
        // A transparent window background lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CheckBox cbgood = (CheckBox) dialog.findViewById(R.id.cbgood);
        CheckBox cbModerate = (CheckBox) dialog.findViewById(R.id.cbModerate);
        CheckBox cbBad = (CheckBox) dialog.findViewById(R.id.cbbad);

        Button btnSubmit = (Button) dialog.findViewById(R.id.buttonSubmit);

        dialog.show();
        // Set after show; back or an outside touch closes the dialog.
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

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    progressDiaglo = new ProgressDialog(context);
                    progressDiaglo.setMessage("Please wait...");
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();

                    String url = "";
                    // A bodiless GET. On feedback_Set.is_success equal to "true" it thanks the
                    // user and closes the dialog; any other value leaves the dialog open.
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDiaglo.dismiss();

                            try {

                                JSONObject response_obj = new JSONObject(response.toString());
                                JSONObject feedbackSet = response_obj.getJSONObject("feedback_Set");
                                String is_success = feedbackSet.getString("is_success");

                                if (is_success.equalsIgnoreCase("true")) {
                                    CommonTask.showToast(context, "Thank you for your valuable feedback");
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The spinner is removed and the error is logged under a fixed label,
                            // while the dialog stays open for another try.
                            progressDiaglo.dismiss();
                            CommonTask.analyzeVolleyError("Driver main activity", error);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> headers = new HashMap<>();
                            String mobNum = String.format(
                                    Locale.getDefault(), "%s:%s",
                                    CommonTask.getDataFromPreference(
                                            getApplicationContext(), "user_mobile_number"),
                                    CommonTask.getDataFromPreference(
                                            getApplicationContext(),
                                            "user_hidden_password"));
                            headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(mobNum.getBytes(), Base64.NO_WRAP)));
                            headers.put("Module", "dHJhbnNhcHA=");
                            return headers;
                        }

                    };
                    // 100 s for the first attempt and one retry with the same growth rule as the
                    // upload, 200 s for the retry.
                    int socketTimeout = 100000;
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                    request.setRetryPolicy(policy);
                    // Uses the app-wide queue, so onDestroy's queue.stop does not cancel this
                    // request.
                    App.getInstance().addToRequestQueue(request);

                } catch (Exception exception) {
                    // Any exception while building or queuing the request is only logged; the
                    // spinner shown above may then stay on screen.
                    CommonTask.showLog(exception.getMessage());
                }

            }
        });
    }
}

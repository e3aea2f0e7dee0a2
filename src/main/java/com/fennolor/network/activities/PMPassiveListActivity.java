/*
 * Lists the survey rows returned by OMSLocalDb.getPassiveData and uploads a row when the user taps
 * it. onCreate reads the rows into phoneList, hands that list to PMPassiveAdapter, and registers
 * this activity as the adapter's click listener. A tap reaches setOnItemClick, which passes the
 * row to Updatevehicle. Updatevehicle posts the row's fields as JSON through this activity's
 * Volley queue with Basic-auth headers. When the server reports success, the row is deleted from
 * the database and from phoneList, and NewMoreActivity is opened. The bottom navigation and the
 * options menu only start other screens, and onResume retitles the navigation entries when the
 * stored language is Bangla.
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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.adapter.PMPassiveAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.PmActiveENtity;
import com.fennolor.network.entity.databases.remote_model.PmPassiveENtity;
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
 * Serves as the adapter's row-click callback and as a Volley listener for itself, but
 * Updatevehicle registers its own anonymous listeners instead of these methods.
 */
public class PMPassiveListActivity extends AppCompatActivity implements PMPassiveAdapter.onItemClick, Response.Listener<JSONObject>,
        Response.ErrorListener {
    /**
     * Opened in onCreate, and opened again in the upload success callback before a row is deleted.
     */
    OMSLocalDb localDb;
    ArrayList<PmActiveENtity> singlerow;
    /**
     * Rows shown by the adapter, read once in onCreate. setOnItemClick uses the adapter position
     * as an index into this list, so it must stay in the same order as the displayed rows.
     */
    ArrayList<PmPassiveENtity> phoneList;
    Context context;
    RecyclerView recyclerView;
    private JsonObjectRequest request;
    /**
     * Per-activity Volley queue created in onCreate and stopped in onDestroy; only uploads go
     * through it, while feedback uses the application-wide queue.
     */
    private RequestQueue queue;
    /**
     * Replaced on every upload and dismissed by that upload's callbacks; the activity's own
     * onResponse also dismisses it.
     */
    private ProgressDialog progress;
    private PMPassiveAdapter adapter;
    public String[][] UserInfo;
    StroriesCategoryRoot problemTypeCategoryRoot;
    BottomNavigationView bottomNavigationView;
    /**
     * Written by languageSelection from the "user_language" preference.
     */
    String Selectedlanguage;
    /**
     * Spinner shown while a feedback request is in flight.
     */
    private ProgressDialog progressDiaglo;

    /**
     * The queue must exist before any row can be tapped, and localDb must be opened before
     * getPassiveData reads from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_passive_list);
        context = this;
        queue = Volley.newRequestQueue(this);
        recyclerView = findViewById(R.id.driverHistorymodel);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        localDb = new OMSLocalDb(this);
        localDb.open();
        // The rows are loaded only here; onResume does not reload them, so rows stored elsewhere
        // appear only after the activity is recreated.
        phoneList = localDb.getPassiveData();
        adapter = new PMPassiveAdapter(phoneList, getApplicationContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        bottomNavigationView = findViewById(R.id.navigation);
        // Each entry starts a new activity without finishing this one. Returning true makes the
        // tapped entry show as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(PMPassiveListActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(PMPassiveListActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(PMPassiveListActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(PMPassiveListActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(PMPassiveListActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });

        // getItem is index-based, so index 4 marks the fifth entry as current; reordering the menu
        // changes which entry gets checked.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every handled entry starts its target with FLAG_ACTIVITY_CLEAR_TOP and returns true. Unknown
     * ids fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent data_test = new Intent(this, DataTestActivity.class);
                data_test.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(data_test);
                return true;

            case R.id.feedback:
                Intent feedback = new Intent(this, TransparentFeddbackActivity.class);
                feedback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedback);
                return true;

            // Blanks the stored user id, the mobile numbers and the hidden password, which are the
            // same keys the request headers read. It then opens the login screen and finishes this
            // activity, so Back does not return here.
            case R.id.logout:
                CommonTask.saveDataIntoPreference(PMPassiveListActivity.this, "user_id", "");
                CommonTask.saveDataIntoPreference(PMPassiveListActivity.this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                Intent login = new Intent(this, NewLoginActivity.class);
                login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                finish();
                return true;

                case R.id.myinfo:
                Intent myinfo = new Intent(this, TransparentPasswordChangeActivity.class);
                myinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myinfo);
                return true;

            case R.id.networkinfo:
                Intent networkinfo = new Intent(this, NetworkInfoActivity.class);
                networkinfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkinfo);
                return true;

            case R.id.networkoutage:
                Intent networkoutage = new Intent(this, TransparentOutageListActivity.class);
                networkoutage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkoutage);
                return true;

            case R.id.notification:
                Intent notification = new Intent(this, NotificationListActivity.class);
                notification.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(notification);
                return true;

            case R.id.query:
                Intent transparentquery = new Intent(this, TransparentQueryActivity.class);
                transparentquery.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transparentquery);
                return true;

            case R.id.robicare:
                Intent care = new Intent(this, CareActivity.class);
                care.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(care);
                return true;

            case R.id.robistories:
                // Restarts this same activity; with CLEAR_TOP, an instance already on the stack is
                // brought forward and the ones above it are removed.
                Intent robistories = new Intent(this, PMPassiveListActivity.class);
                robistories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(robistories);
                return true;

            case R.id.transferdata:
                Intent transfer = new Intent(this, DataTransferActivity.class);
                transfer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transfer);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * position comes from the adapter. A position outside phoneList makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void setOnItemClick(int position) {
        PmPassiveENtity carShareList = phoneList.get(position);
        Updatevehicle(carShareList);
        Log.d("test", "setOnItemClick: " + carShareList);
    }

    /**
     * The spinner is not cancelable, so only the response or error callback can close it; a second
     * tap while it is showing is blocked by the dialog.
     */
    private void Updatevehicle(PmPassiveENtity carShareList) {
        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();
        // The endpoint comes from the shared CommonURL singleton.
        String url = CommonURL.getInstance().PMDataCollectionEntitySave_Passive;
        JSONObject object = new JSONObject();
        // Each key copies the row field unchanged. With Android's org.json, putting a null value
        // removes the key, so null fields are left out of the body rather than sent as null.
        try {
            Random generator = new Random();
            object.put("ROBISITECODE", carShareList.ROBISITECODE);
            object.put("ATCODE", carShareList.ATCODE);
            object.put("SITESTATUS", carShareList.SITESTATUS);

            object.put("SITEOWNER", carShareList.SITEOWNER);
            object.put("TOWERCATEGORY", carShareList.TOWERCATEGORY);
            object.put("SITEINDOOROUTDOOR", carShareList.SITEINDOOROUTDOOR);

            object.put("LEASEOUTOPERATORNAME", carShareList.LEASEOUTOPERATORNAME);
            object.put("LEASEDINOPERATORNAME", carShareList.LEASEDINOPERATORNAME);
            object.put("LEASEOUTMODALITY", carShareList.LEASEOUTMODALITY);

            object.put("LEASEDOUTMNOCOUNT_BL_GP_TT", carShareList.LEASEDOUTMNOCOUNT_BL_GP_TT);
            object.put("LEASEDOUTNON_MNO_COUNT", carShareList.LEASEDOUTNON_MNO_COUNT);
            object.put("NUMBEROFFREEKIT", carShareList.NUMBEROFFREEKIT);

            object.put("TOWERHEIGHT", carShareList.TOWERHEIGHT);
            object.put("ROBIUPTO6MPOLENUMBER", carShareList.ROBIUPTO6MPOLENUMBER);
            object.put("ROBI_7_TO_8M_POLENUMBER", carShareList.ROBI_7_TO_8M_POLENUMBER);

            object.put("ROBI_9M_AND_ABOVE_POLENUMBER", carShareList.ROBI_9M_AND_ABOVE_POLENUMBER);
            object.put("NOOF_UNUSED_POLE", carShareList.NOOF_UNUSED_POLE);
            object.put("ACTIVEGENERATORCAPACITY", carShareList.ACTIVEGENERATORCAPACITY);

            object.put("ACTIVEGENERATORWITHBRAND", carShareList.ACTIVEGENERATORWITHBRAND);
            object.put("NOOFACTIVEDG", carShareList.NOOFACTIVEDG);
            object.put("NOOFOTHERTENANTSHARINGDG", carShareList.NOOFOTHERTENANTSHARINGDG);

            object.put("DHRUNHOUR", carShareList.DHRUNHOUR);
            object.put("DGFUELCONSUMPTION", carShareList.DGFUELCONSUMPTION);
            object.put("BTSMSETTINGSTATUS", carShareList.BTSMSETTINGSTATUS);

            object.put("NOOFBATTERYBANK", carShareList.NOOFBATTERYBANK);
            object.put("BATTERYTYPE", carShareList.BATTERYTYPE);
            object.put("BATTERYCAPACITY_AH", carShareList.BATTERYCAPACITY_AH);

            object.put("RECTIFIERBRAND", carShareList.RECTIFIERBRAND);
            object.put("RECTIFIERQUANTITY", carShareList.RECTIFIERQUANTITY);
            object.put("RECTIFIERSETTINGSTATUS", carShareList.RECTIFIERSETTINGSTATUS);

            object.put("SOLARCAPACITY_KW", carShareList.SOLARCAPACITY_KW);
            object.put("COOLINGSYSTEMTYPE", carShareList.COOLINGSYSTEMTYPE);
            object.put("SITETYPE", carShareList.SITETYPE);
            object.put("TOTALACTIVEDCLOAD_A", carShareList.TOTALACTIVEDCLOAD_A);

            object.put("TOTALACPOWERLOAD_A_R_Y_B", carShareList.TOTALACPOWERLOAD_A_R_Y_B);
            object.put("SECURITYGUARDMODALITY", carShareList.SECURITYGUARDMODALITY);
            object.put("MAINGROUNDINGSTATUS", carShareList.MAINGROUNDINGSTATUS);
            object.put("MAINGROUNDINGVALUE", carShareList.MAINGROUNDINGVALUE);

            object.put("RECTIFIERGROUNDING", carShareList.RECTIFIERGROUNDING);
            object.put("ACSPDGROUNDINGSTATUS", carShareList.ACSPDGROUNDINGSTATUS);

            object.put("DCSPDGROUNDINGSTATUS", carShareList.DCSPDGROUNDINGSTATUS);
            object.put("ENERGYMETERSTATUS", carShareList.ENERGYMETERSTATUS);
            object.put("ENERGYMETERREADING", carShareList.ENERGYMETERREADING);

            object.put("SITEENVIRONMENTALSTATUS", carShareList.SITEENVIRONMENTALSTATUS);
            object.put("STATUS", carShareList.STATUS);

            // The creator is the stored mobile number, which is also the Basic-auth user name sent
            // in the headers.
            object.put("CREATEDBY", CommonTask.getDataFromPreference(PMPassiveListActivity.this, "user_mobile_number"));
            // CREATEDTIME and SERVINGCELL are always sent as empty strings rather than taken from
            // the row.
            object.put("CREATEDTIME", "");

            object.put("SERVINGCELL", "");
            object.put("LATITUDE", carShareList.LATITUDE);
            object.put("LONGITUDE", carShareList.LONGITUDE);

            object.put("LEASEDOUTOPERATOR2", carShareList.LEASEDOUTOPERATOR2);
            object.put("LEASEDOUTOPERATOR3", carShareList.LEASEDOUTOPERATOR3);
            object.put("LEASEDOUTMODALITY2", carShareList.LEASEDOUTMODALITY2);
            object.put("LEASEDOUTMODALITY3", carShareList.LEASEDOUTMODALITY3);
            object.put("REMARKS", carShareList.REMARKS);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("Object", "Updatevehicle: " + object);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url,
                object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("InsightCollection", "InsightCollection: " + response.toString());
                // The spinner is closed before parsing, so it goes away even if the body has an
                // unexpected shape.
                progress.dismiss();
                try {
                    // The body is expected to look like
                    // {"DataResult":{"Is_Success":…,"Message":…}}. getString coerces a JSON
                    // boolean true to "true", so both true and "True" count as success.
                    JSONObject rootObject = new JSONObject(response.toString());
                    JSONObject jSONObject = rootObject.getJSONObject("DataResult");
                    String status = jSONObject.getString("Is_Success");
                    String message = jSONObject.getString("Message");
                    if (status.equalsIgnoreCase("true")) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        // The database is opened again before the delete, in case it was closed
                        // while the request was pending.
                        localDb.open();
                        // The row is deleted by its PASSIVEID. It is then removed from phoneList
                        // by reference, which finds it because carShareList is the same object
                        // taken from that list in setOnItemClick.
                        localDb.deleteRowByIDPassive(carShareList.PASSIVEID);
                        phoneList.remove(carShareList);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        // NewMoreActivity is started on top of this screen; this activity is not
                        // finished.
                        startActivity(new Intent(context, NewMoreActivity.class));
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    }
                    Log.d("InsightCollection", "InsightCollection: " + response.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                    progress.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network or HTTP error the row is kept and a retry message is shown;
                // CommonTask.analyzeVolleyError receives the error tagged with this class name.
                progress.dismiss();
                CommonTask.analyzeVolleyError("PMPassiveListActivity", volleyError);
                Toast.makeText(context, "Upload failed, please try again", Toast.LENGTH_LONG).show();
            }
        }) {
            // Volley calls this when the request is sent, so the credentials are read at send
            // time. For example, user "0171" with password "pw" becomes the header "Basic "
            // followed by the Base64 of "0171:pw" on one line (NO_WRAP).
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                String user_name = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                String user_password = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                String credentials = String.format(Locale.getDefault(), "%s:%s", user_name, user_password);
                String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                params.put("Authorization", auth);
                // A fixed module value, also sent unchanged by the feedback request.
                params.put("Module", "dHJhbnNhcHA=");
                return params;
            }
        };
        // The first attempt waits 60000 ms, and one retry is allowed. With a backoff multiplier of
        // 1, Volley adds 60000 × 1, so the retry waits 120000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        queue.add(request);
    }
    /**
     * This listener has an empty body, so errors delivered to it have no effect.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Requires that Updatevehicle has already created progress; before the first upload the field
     * is null.
     */
    @Override
    public void onResponse(JSONObject response) {
        progress.dismiss();
    }
    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so uploads still waiting are not sent and
        // their rows stay stored.
        queue.stop();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a language change made on another screen takes effect when the
        // user comes back.
        languageSelection();
    }

    private void languageSelection() {
        // String.valueOf turns a missing (null) preference into the text "null", so the comparison
        // below cannot throw.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(PMPassiveListActivity.this, "user_language"));
        // Titles are changed only for Bangla. Nothing sets them back, so they stay until the
        // activity is recreated.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            //Do Bangla
            bottomNavigationView.getMenu().getItem(0).setTitle(String.format("হোম"));
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle(String.format("ট্র্যাকিং"));
            bottomNavigationView.getMenu().getItem(4).setTitle(String.format("বিস্তারিত"));
        }
    }
    /**
     * Builds a rating dialog whose submit button sends a GET through the application-wide queue.
     * The dialog closes only when the server confirms success.
     */
    public void OnFeedback() {
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_user_experience);
        // Makes the window background transparent, so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final CheckBox cbgood = dialog.findViewById(R.id.cbgood);
        final CheckBox cbModerate = dialog.findViewById(R.id.cbModerate);
        final CheckBox cbbad = dialog.findViewById(R.id.cbbad);

        Button buttonSubmit = (Button) dialog.findViewById(R.id.buttonSubmit);

        // The dialog is shown first; the listeners attached after this still take effect because
        // they are set on the same views.
        dialog.show();
        dialog.setCancelable(true);
        cbgood.setChecked(false);
        // This re-applies the checked state only when a box becomes checked; unchecking passes
        // through untouched. cbbad gets no listener.
        cbgood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    cbgood.setChecked(isChecked);
                }
            }
        });
        cbModerate.setChecked(false);
        cbModerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    cbModerate.setChecked(isChecked);
                }
            }
        });
        // Each click creates a new non-cancelable spinner and a new request, so repeated submits
        // queue separate requests.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    progressDiaglo = new ProgressDialog(context);
                    progressDiaglo.setMessage("Please wait...");
                    progressDiaglo.setCancelable(false);
                    progressDiaglo.show();

                    String url = "";
                    JsonObjectRequest jsOR = new JsonObjectRequest(
                            Request.Method.GET, url,
                            null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            progressDiaglo.dismiss();

                            try {

                                String jsonString = response.toString();
                                JSONObject jsonObject = new JSONObject(jsonString);
                                // Expects {"feedback_Set":{"is_success":…}}. Any value other than
                                // "true", compared ignoring case, leaves the dialog open without a
                                // message.
                                JSONObject jsonId = jsonObject.getJSONObject("feedback_Set");
                                String is_success = jsonId.getString("is_success");
                                if(is_success.equalsIgnoreCase("true"))
                                {
                                    CommonTask.showToast(context, "Thank you for your valuable feedback");
                                    dialog.dismiss();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }


                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // On error the spinner closes but the dialog stays open, so the user
                            // can submit again.
                            progressDiaglo.dismiss();
                            CommonTask.analyzeVolleyError("Driver main activity", error);

                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            String user_name = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                            String user_password = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                            String credentials = String.format(Locale.getDefault(), "%s:%s", user_name, user_password);
                            String auth = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));
                            params.put("Authorization", auth);
                            params.put("Module", "dHJhbnNhcHA=");
                            return params;
                        }
                    };

                    // The first attempt waits 100000 ms, and one retry is allowed. With a backoff
                    // multiplier of 1, the retry waits 200000 ms.
                    jsOR.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1f));
                    // Uses the application-wide queue, so this request is not halted by this
                    // activity's onDestroy.
                    App.getInstance().addToRequestQueue(jsOR);

                } catch (Exception e) {

                    // Only the exception message is logged through CommonTask.showLog.
                    CommonTask.showLog(e.getMessage());
                }
            }
        });
    }
}

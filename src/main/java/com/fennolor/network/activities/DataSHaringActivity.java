/*
 * Collects a text value and a yes/no radio choice, stores them in static CommonConstant fields,
 * and then calls GPSTracker.dophonesignalstrength with the stored user id and mobile. init binds
 * the text field and the radio group, and getchecked's listener writes the choice into
 * CommonConstant.Sim2_Mid as soon as it changes. OnSubmit copies the text into
 * CommonConstant.Sim2_Imsi, validates it, makes the tracker call and moves on to NewMoreActivity.
 * Those static fields are the only state shared outside this screen. LocationSave builds a
 * separate GET request with Basic credentials that sends the same text together with the numeric
 * user id. Menu handling follows CaresListActivity.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.MyEditTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class DataSHaringActivity  extends AppCompatActivity {

    EditText insightdetails;
    EditText usermobile;
    BottomNavigationView bottomNavigationView;
    RecyclerView rvrecycler1;
    RecyclerView rvrecycler2;
     private ProgressDialog progressDiaglo, progressDialog;
    String Selectedlanguage;
    Context context;
      EditText topictitle;
    private ProgressDialog progress;
    MyEditTextView txtnoofimpacktedspot;
    RadioButton rdcovidno,rdcovidyes,rdvaccinebothdoseno,rdcvaccinebothdoseyes,rdhospitalcovidno,rdhospitalcovidyes;
    RadioButton rdfeverno,rdfeveryes,rdfamilyno,rdcfamilyyes;
    RadioGroup radioGroupcovid,radioGroupfever,radioGroupvaccinebothdose,radioGrouphospitalcovid,radioGroupfamily;
    RadioGroup radioGroupcovid19vaccine;
    RadioButton rdcovid19vaccineyes,rdcovid19vaccineno;
    RadioGroup radiocurrentworkplace;
    RadioButton radiohome,radiofield,radioofficePremises;
    private String CompannyName = "";
    /**
     * Set to "indoor" only by the yes button; the no button never resets it, so once yes is picked
     * it keeps that value.
     */
    String indoor = "";

    String Outdoor = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data_sharing);
        // Used by OnSubmit and the LocationSave callbacks for toasts and intents, where "this"
        // would refer to an anonymous listener.
        context = this;
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        // init() must run before OnSubmit or isValid read txtnoofimpacktedspot. It binds that
        // field, the indoor/outdoor radio group and its two buttons, and attaches getchecked().
        init();

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.action_item1: {
                        startActivity(new Intent(DataSHaringActivity.this, NewHomeActivity.class));
                        break;
                    }

                    case R.id.action_item2: {
                        startActivity(new Intent(DataSHaringActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    }

                    case R.id.action_item3: {
                        startActivity(new Intent(DataSHaringActivity.this, DataTestActivity.class));
                        break;
                    }

                    case R.id.action_item4: {
                        startActivity(new Intent(DataSHaringActivity.this, ProblemTrackingListActivity.class));
                        break;
                    }

                    case R.id.action_item5: {
                        startActivity(new Intent(DataSHaringActivity.this, NewMoreActivity.class));
                        break;
                    }
                }
                return true;
            }
        });
        // Marks the fifth bottom item as current; getItem(4) needs at least five menu items.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();


    }

    /**
     * Dereferences radioGroupcovid19vaccine, which init() binds before calling this. The "yes" button writes "indoor" to both the indoor field and
     * CommonConstant.Sim2_Mid. The "no" button writes "outdoor" only to Sim2_Mid. Sim2_Mid is
     * static, so its last value carries over to other screens.
     */
    public void getchecked(){

        radioGroupcovid19vaccine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // i is the id of the checked button. RadioGroup passes -1 when the group is
                // cleared, which matches neither case and leaves both values as they were.
                switch (i) {
                    case R.id.rdcovid19vaccineno:
                    {
                        CommonConstant.Sim2_Mid="outdoor";
                    }
                    break;

                    case R.id.rdcovid19vaccineyes:
                    {
                         indoor = "indoor";
                        CommonConstant.Sim2_Mid="indoor";
                    }
                    break;
                }

            }
        });


    }


    private void languageSelection() {

        // A missing preference becomes the text "null" through String.valueOf, which is not
        // "Bangla", so the default titles stay.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));

        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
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
        // Handle action bar item clicks here.
        switch (item.getItemId()) {


            case R.id.notification:
                Intent intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.robicare:
                // Unlike CaresListActivity, which opens CareActivity here, robicare targets this
                // same class.
                intent = new Intent(this, DataSHaringActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;



            case R.id.transferdata:
                intent = new Intent(this, DataTransferActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.networkinfo:
                intent = new Intent(this, NetworkInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            case R.id.logout:
                // Blanks the same five preference keys as CaresListActivity's logout, including
                // the credentials that getHeaders sends.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully",
                        Toast.LENGTH_LONG).show();
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void init() {
        // The cast requires the view with this id in activity_data_sharing to be a MyEditTextView;
        // any other type throws ClassCastException.
        txtnoofimpacktedspot=(MyEditTextView)findViewById(R.id.txtnoofimpacktedspot);

        rdcovid19vaccineyes=(RadioButton)findViewById(R.id.rdcovid19vaccineyes);

        rdcovid19vaccineno=(RadioButton)findViewById(R.id.rdcovid19vaccineno);
        radioGroupcovid19vaccine=(RadioGroup)findViewById(R.id.radioGroupcovid19vaccine);
        // Must follow the radioGroupcovid19vaccine lookup, because getchecked dereferences that
        // field immediately.
        getchecked();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private boolean isValid() {

        // TextUtils.isEmpty checks only for null or zero length, so a value of "  " passes, while
        // "" sets the error and returns false.
        if (TextUtils.isEmpty(txtnoofimpacktedspot.getText().toString())) {
            txtnoofimpacktedspot.setError("Description is required.");

            return false;
        } else {
            return true;
        }

    }

    public void OnSubmit(View v) {

            // This runs before isValid, so an empty entry still overwrites Sim2_Imsi even though
            // the submit then stops.
            CommonConstant.Sim2_Imsi=txtnoofimpacktedspot.getText().toString();
            // Both values go through String.valueOf, so a missing preference is passed on as the
            // text "null".
            String usermobile= String.valueOf(CommonTask.getDataFromPreference( this, "user_mobile"));

            String userid=String.valueOf(CommonTask.getDataFromPreference( (this), "user_id"));

                // A new tracker is built on every submit with the no-argument constructor; nothing
                // from an earlier submit is reused.
                GPSTracker tracker = new GPSTracker();

                if(isValid()){
                    tracker.dophonesignalstrength(userid,usermobile);

                // The toast and the navigation run straight after dophonesignalstrength returns;
                // no result from that call is read here.
                Toast.makeText(context, "Data shared successfully", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, NewMoreActivity.class);
                // NewMoreActivity is started without finishing this screen, so Back returns to the
                // filled form.
                context.startActivity(intent);
                }
    }


    /**
     * Shows a blocking dialog and queues a GET that sends the entered text and the user id. A
     * successful reply opens NewCorporateComplaintCompanyLocationActivity; otherwise the reply's
     * message is shown as a toast.
     */
    private void LocationSave() {
        try {

            progress = new ProgressDialog(this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            // EB_corporate_CompanySave takes the text first and the user id second, as an int.
            // parseInt throws NumberFormatException for an empty or non-numeric id, and the outer
            // catch only logs that.
            String url = String.format(CommonURL.getInstance().EB_corporate_CompanySave, txtnoofimpacktedspot.getText().toString(),
                    Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));

            // This request is held only in this local variable, not in a field.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            progress.dismiss();
                            try {
                                JSONObject itemObj = new JSONObject(response.toString());
                                // Reads the key spelled exactly "Resullt". A reply without it, or
                                // without Is_success or Message, throws JSONException, which the
                                // catch below handles.
                                itemObj = itemObj.getJSONObject("Resullt");
                                String is_sucsess = itemObj.getString("Is_success");
                                String message = itemObj.getString("Message");
                                // Android's JSONObject.getString also returns non-string values as
                                // text, so both a JSON boolean true and the string "True" count as
                                // success.
                                if (is_sucsess.equalsIgnoreCase("true")) {
                                    Toast.makeText(context, "Company name saved successfully", Toast.LENGTH_LONG).show();

                                    Intent intent = new Intent(context, NewCorporateComplaintCompanyLocationActivity.class);


                                    startActivity(intent);
                                } else {
                                    // On failure the Message text from the reply is shown to the
                                    // user unchanged.
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                }

                                Log.d("InsightCollection", "InsightCollection: " + response.toString());

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Dismissing again here is harmless: the dialog was already closed
                                // at the top of this callback.
                                progress.dismiss();

                            }


                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Closes the dialog first, then shows the same generic alert as
                    // CaresListActivity, whatever kind of VolleyError arrived.
                    progress.dismiss();
                    CommonTask.showAlert(DataSHaringActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String auth = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };

            // First attempt 100000 ms; the single retry waits 100000 + 100000 × 1.0 = 200000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }


    }



}

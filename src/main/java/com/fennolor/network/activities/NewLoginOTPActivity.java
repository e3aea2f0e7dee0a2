/*
 * Second login step: takes the mobile number from the "InitialMobileno" extra, collects a
 * six-digit one-time code typed into six single-character fields, and posts both to the login
 * endpoint. Each field's TextWatcher moves focus to the next once it holds non-blank text. Filling
 * the last field, or tapping the button while the last field is non-empty, validates all six and
 * calls getCurrentUserInfo. On success that method stores the user's identity and category in
 * preferences, opens NewHomeActivity, calls GPSTracker's signal reporting and finishes this
 * screen. A non-success reply, an unparsable reply and a network error all show the same "Login
 * Failed" alert.
 */
package com.fennolor.network.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_holder.BaseResponseHolder;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.fennolor.network.utils.SharedPreferencesHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//OTP
public class NewLoginOTPActivity extends AppCompatActivity implements
        Response.Listener<JSONObject>,
        Response.ErrorListener,
        RuntimePermissionHandler.RuntimePermissionListener {

    /**
     * Created in onCreate and used only to store the user login id after a successful login.
     */
    private SharedPreferencesHelper sharedPreferencesHelper;
    TextInputEditText password;
    /**
     * Single-character code fields; their texts are joined in order num1 to num6 to form the code.
     */
    EditText num1, num2, num3, num4,num5,num6;
    TextView massageTextView;
    /**
     * Replaced by the "InitialMobileno" extra when present. It is sent as the "mobile" field and
     * as the user part of the Basic credentials.
     */
    String returnMassage = "+8801000-000000";
    /**
     * Built in getCurrentUserInfo before the request is queued, because getHeaders reads it when
     * Volley builds the request.
     */
    String otppassword = "";
    private RuntimePermissionHandler handler;
    Context context;
    /**
     * A new dialog is created on each getCurrentUserInfo call. Every listener path dismisses it.
     */
    private ProgressDialog progressDiaglo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Bundle extras = getIntent().getExtras();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_login_otp);
        context = this;
        // Without extras or the key, returnMassage keeps its initial value.
        if(extras != null) {
            if(extras.containsKey("InitialMobileno")){
                returnMassage = extras.getString("InitialMobileno");
            }
        }


        sharedPreferencesHelper = new SharedPreferencesHelper();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        massageTextView = findViewById(R.id.reqNumber);
        num2 = (EditText) findViewById(R.id.num2);
        num1 = (EditText) findViewById(R.id.num1);
        num3 = (EditText) findViewById(R.id.num3);
        num4 = (EditText) findViewById(R.id.num4);
        num5=(EditText) findViewById(R.id.num5);
        num6=(EditText) findViewById(R.id.num6);
        // Makes the loader view visible as soon as the screen opens.
        ballPulseAnimLoaderShow();
        TextView tv = findViewById(R.id.myrobi);
        // createFromAsset throws a RuntimeException if the font file is absent from assets, which
        // would crash onCreate.
        Typeface customFont = Typeface.createFromAsset(getAssets(),"font/Axiata Bold.ttf");
        tv.setTypeface(customFont);
        findViewById(R.id.buttonRegistration).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing while the last field is empty. Otherwise isValid flags
                // the first empty earlier field with an error instead of sending.
                if (!num6.getText().toString().equalsIgnoreCase("")) {
                    if (isValid()) {
                        getCurrentUserInfo();
                    }
                }
            }
        });
        // num1 through num5 form a focus chain: non-blank text in one field moves focus to the
        // next. Deleting text leaves focus where it is.
        num1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a typed space does not advance focus.
                if (num1.getText().toString().trim().length() > 0) {
                    num1.clearFocus();
                    num2.requestFocus();
                }
            }
        });

        num2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (num2.getText().toString().trim().length() > 0) {
                    num2.clearFocus();
                    num3.requestFocus();
                }
            }
        });

        num3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (num3.getText().toString().trim().length() > 0) {
                    num3.clearFocus();
                    num4.requestFocus();
                }
            }
        });
        num4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (num4.getText().toString().trim().length() > 0) {
                    num4.clearFocus();
                    num5.requestFocus();
                }
            }
        });
        num5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (num5.getText().toString().trim().length() > 0) {
                    num5.clearFocus();
                    num6.requestFocus();

                }
            }
        });
        // The last field submits on its own, so typing its digit sends the request without the
        // button. Editing it again sends another request.
        num6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each submission creates a new progress dialog and request; nothing here blocks a
                // second one while the first is pending.
                if (num6.getText().toString().trim().length() > 0) {
                num6.clearFocus();
                 if (isValid()) {
                      getCurrentUserInfo();
                   }
                }
            }
        });

    }

    /**
     * Exactly one toast with baseResponse.message is shown: the first branch covers failure and
     * the second covers success.
     */
    @Override
    public void onResponse(JSONObject response) {
        progressDiaglo.dismiss();
        BaseResponseHolder baseResponseHolder = new Gson().fromJson(response.toString(), BaseResponseHolder.class);
        if (baseResponseHolder.baseResponse.isSuccess) {

        } else {
            CommonTask.showToast(this, baseResponseHolder.baseResponse.message);
        }

        if (baseResponseHolder.baseResponse.isSuccess) {
            CommonTask.showToast(this, baseResponseHolder.baseResponse.message);
        }
    }

    private void getCurrentUserInfo() {
        try {
            // Not cancelable, so the user cannot dismiss it while the login request is in flight.
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();
            // A field holding more than one character makes the code longer than six. For example,
            // "1","2","3","4","5","67" gives "1234567". The body sends the full string, while the
            // header and stored value use lastsix, which gives "234567".
            otppassword = num1.getText().toString()+num2.getText().toString()+num3.getText().toString()+num4.getText().toString()+num5.getText().toString()+num6.getText().toString();
            JSONObject body = new JSONObject();
            body.put("mobile", returnMassage);
            body.put("password", otppassword);
            body.put("source", "FJ");
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    CommonURL.getInstance().rb_userLogin,
                    body,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                progressDiaglo.dismiss();
                                // Reads the nested "UserInfo" object. is_success is compared as a
                                // string ignoring case, so a JSON boolean true and the string
                                // "True" both count as success.
                                JSONObject dd = new JSONObject(response.toString());
                                JSONObject jj = dd.getJSONObject("UserInfo");
                                if (jj.getString("is_success").equalsIgnoreCase("true")) {
                                    // getString throws JSONException for any missing key, which
                                    // leads to the catch below and the same failure alert.
                                    String UserLoginId = jj.getString("UserLoginId");
                                    String Mobile = jj.getString("Mobile");
                                    String UserTypeID = jj.getString("UserTypeID");
                                    String FullName = jj.getString("FullName");
                                    String Email = jj.getString("Email");
                                    String IsCorporate = jj.getString("IsCorporate");

                                    sharedPreferencesHelper.setUser(context, UserLoginId);
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "is_corporate", String.valueOf(IsCorporate));
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_id", String.valueOf(UserLoginId));
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_mobile", String.valueOf(Mobile));
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_mobile_number", String.valueOf(Mobile));
                                    // Stores only the last six characters of the entered code.
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_hidden_password", lastsix(otppassword));
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "FullName", String.valueOf(FullName));
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "Email", String.valueOf(Email));
                                    // The raw type is stored first, then overridden for known
                                    // types. 4, 2 and 20 keep their own category and clear the
                                    // sub-category. 6, 7 and 8 become category "2" with the type
                                    // as sub-category, e.g. "7" gives category "2" and
                                    // sub-category "7". Any other type keeps the raw category and
                                    // leaves any earlier sub-category value untouched.
                                    CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", UserTypeID);
                                    if (UserTypeID.equalsIgnoreCase("4")) {
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", "4");
                                        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                                    }
                                    if (UserTypeID.equalsIgnoreCase("2")) {
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", "2");
                                        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                                    }
                                    if (UserTypeID.equalsIgnoreCase("20")) {
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", "20");
                                        CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                                    }
                                    if (UserTypeID.equalsIgnoreCase("6")) {
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", "2");
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_sub_category_id", "6");
                                    }
                                    if (UserTypeID.equalsIgnoreCase("7")) {
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", "2");
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_sub_category_id", "7");
                                    }
                                    if (UserTypeID.equalsIgnoreCase("8")) {
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_category_id", "2");
                                        CommonTask.saveDataIntoPreference(NewLoginOTPActivity.this, "user_sub_category_id", "8");
                                    }
                                    // Read back from the preference just written, so it equals
                                    // Mobile.
                                    String MobileNumber = String.valueOf(CommonTask.getDataFromPreference(NewLoginOTPActivity.this, "user_mobile"));
                                    CommonTask.showToast(context, "Logged In Successfully");
                                    Intent intent = new Intent(NewLoginOTPActivity.this, NewHomeActivity.class);
                                    startActivity(intent);
                                    String userName=String.valueOf(CommonTask.getDataFromPreference(NewLoginOTPActivity.this, "user_id"));
                                    // Calls dophonesignalstrength on a freshly constructed
                                    // GPSTracker with the stored user id and mobile, then finish
                                    // removes this screen so back from the home screen does not
                                    // return here.
                                    new GPSTracker().dophonesignalstrength(userName,MobileNumber);
                                    finish();
                                } else {
                                    // Reached when is_success is anything other than "true".
                                    CommonTask.showAlert(NewLoginOTPActivity.this, "Login Failed", "Incorrect mobile number or password!");
                                }

                            } catch (JSONException e) {
                                // Covers a reply that is not valid JSON or lacks UserInfo or one
                                // of the read keys.
                                CommonTask.showAlert(NewLoginOTPActivity.this, "Login Failed", "Incorrect mobile number or password!");

                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any network error, timeout or server error status gets the same alert as
                    // wrong credentials.
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(NewLoginOTPActivity.this, "Login Failed", "Incorrect mobile number or password!");
                }
            }) {
                // Builds Basic auth from "mobile:code". Base64.NO_WRAP keeps the encoded value
                // free of line breaks, which a header value cannot contain. The Module header
                // carries a fixed value.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();

                    // lastsix throws IllegalArgumentException if the code has fewer than six
                    // characters. isValid requires all six fields to be non-empty before any
                    // request is built, which guarantees at least six.
                    String credentials = String.format(Locale.getDefault(),
                            "%s:%s", returnMassage, lastsix(otppassword));

                    String auth = String.format(Locale.getDefault(),
                            "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP));

                    headers.put("Authorization", auth);
                   headers.put("Module", "dHJhbnNhcHA=");

                    return headers;
                }
            };

            // Adding request to request queue
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued with a 100000 ms initial timeout and Volley's default retry count and
            // backoff, as set just above.
            App.getInstance().addToRequestQueue(jsObjRequest);

        } catch (Exception ex) {
            // A failure while building the body or request is logged only.
            CommonTask.showLog(ex.getMessage());
        }
    }

    /**
     * Dismisses the shared dialog and hands the error to CommonTask for reporting.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        progressDiaglo.dismiss();
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    /**
     * Back finishes this screen and opens NewRegistrationActivity rather than returning to
     * whichever screen came before.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, NewRegistrationActivity.class);
        startActivity(intent);

    }

    /**
     * Stores "1" under "splash_screen_permision_allow", then opens settings through CommonTask.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    /**
     * Creates a new handler for location and network-state permissions with request code 100, with
     * this activity as its listener.
     */
    @Override
    public void onDeny() {
        handler = new RuntimePermissionHandler(
                this,
                new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_NETWORK_STATE},
                100,
                this
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Checks the fields in order and stops at the first empty one, so only that field shows the
     * error.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(num1.getText().toString())) {
            num1.setError("Pin number required.");
            return false;
        }
        if (TextUtils.isEmpty(num2.getText().toString())) {
            num2.setError("Pin number required.");
            return false;
        }
        if (TextUtils.isEmpty(num3.getText().toString())) {
            num3.setError("Pin number required.");
            return false;
        }
        if (TextUtils.isEmpty(num4.getText().toString())) {
            num4.setError("Pin number required.");
            return false;
        }
        if (TextUtils.isEmpty(num5.getText().toString())) {
            num5.setError("Pin number required.");
            return false;
        }
        if (TextUtils.isEmpty(num6.getText().toString())) {
            num6.setError("Pin number required.");
            return false;
        }


        return true;
    }

    /**
     * Returns a six-character string unchanged and the last six characters of a longer one, e.g.
     * "1234567" gives "234567". Anything shorter throws IllegalArgumentException.
     */
    public String lastsix(String val) {
        String lastThreeString = "";
        String str = val;
        if(val.length() == 6) {
            return val;
        } else if(val.length() > 6) {
            lastThreeString = str.substring(str.length() - 6);
        } else {
            throw new IllegalArgumentException("word has less than 3 characters!");
        }
        return lastThreeString;
    }

    /***
     * Measure Animation Loader
     */
    void ballPulseAnimLoaderShow(){
        // Shows the loader view; ballPulseAnimLoader below hides it again.
        findViewById(R.id.material_design_ball_pulse_loader_progress).setVisibility(View.VISIBLE);

    }
    void ballPulseAnimLoader(){
        findViewById(R.id.material_design_ball_pulse_loader_progress).setVisibility(View.GONE);
    }
}

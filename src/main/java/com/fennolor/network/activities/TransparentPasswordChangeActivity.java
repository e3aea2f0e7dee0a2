/*
 * Lets a signed-in user change their password and shows their stored profile read-only. onResume
 * fills the name, email and mobile fields from preferences. The save button checks that both
 * password fields are filled, then posts the mobile number, old password and new password with
 * Basic auth headers built from the stored credentials. On success it saves the new password and
 * opens the login screen. The class also builds a Bangla or English options menu, drives the
 * bottom navigation, and has a separate login request whose replies go to the activity's own
 * onResponse and onErrorResponse; both requests share one progress dialog field.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.InputValidation;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.fennolor.network.utils.SharedPreferencesHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Volley listener for doLogin's request and as the permission listener, so the
 * callbacks below are reached through those registrations, not called directly.
 */
public class TransparentPasswordChangeActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener, RuntimePermissionHandler.RuntimePermissionListener {
    private TextView textView, txtSignup, tooltext;
    CheckBox showPassword;
    Context context;
    /**
     * Holds the progress dialog of the latest request; each request creates a new one, and its
     * callbacks dismiss whichever one the field holds at that moment.
     */
    private ProgressDialog progressDiaglo;
    BottomNavigationView bottomNavigationView;
    /**
     * Keeps only the doLogin request; the password change request is a local in
     * getCurrentUserInfo.
     */
    private JsonObjectRequest request;
    EditText userName, userFullname, userEmail, userMobileNo;
    private SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * password holds the old password and userChangePassword the new one, as their hints show.
     */
    TextInputEditText password, userChangePassword;
    Toolbar toolbar;
    private RuntimePermissionHandler handler;
    /**
     * Created here, but no method shown here calls it; isValid does its own checks.
     */
    private InputValidation inputValidation = new InputValidation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow; the navigation listener below opens the home screen for it rather
        // than finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        tooltext = findViewById(R.id.tooltext);
        sharedPreferencesHelper = new SharedPreferencesHelper();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NewHomeActivity.class);
                startActivity(intent);
            }
        });
        userFullname = findViewById(R.id.userFullname);
        userEmail = findViewById(R.id.userEmail);
        userMobileNo = findViewById(R.id.userMobileNo);
        textView = findViewById(R.id.forgetPass);
        txtSignup = findViewById(R.id.txtSignup);
        showPassword = findViewById(R.id.ckShowPassword);
        // userName finds the same view id as userMobileNo, so doLogin reads the displayed mobile
        // number.
        userName = findViewById(R.id.userMobileNo);
        // Profile fields are display-only; onResume fills them, and the mobile number is still
        // read from userMobileNo when the request is sent.
        userFullname.setEnabled(false);
        userEmail.setEnabled(false);
        userMobileNo.setEnabled(false);
        password = findViewById(R.id.userPassword);
        password.setHint("Old Password");
        userChangePassword = findViewById(R.id.userChangePassword);
        userChangePassword.setHint("New Password");

        findViewById(R.id.buttonRegistration).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // CommonTask.goSettingsActivity runs before each of these click actions.
                CommonTask.goSettingsActivity(TransparentPasswordChangeActivity.this);
                TransparentPasswordChangeActivity.this.startActivity(new Intent(TransparentPasswordChangeActivity.this, NewRegistrationActivity.class));
            }
        });

        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation runs after goSettingsActivity; the change request is sent only when
                // both password fields are non-empty.
                CommonTask.goSettingsActivity(TransparentPasswordChangeActivity.this);
                if (isValid()) {
                    getCurrentUserInfo();
                }
            }
        });

        showPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Changes only the old-password field: unchecked restores masking with a
                // PasswordTransformationMethod, and checked removes the transformation so the text
                // shows plainly.
                if (!isChecked) {
                    password.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    password.setTransformationMethod(null);

                }

            }
        });
        // Html.fromHtml renders the font tag, so only the second phrase is colored.
        txtSignup.setText(Html.fromHtml(
                "New User ? " +
                        "<font color='#3598DC'>Sign up for a new account</font>"));
        txtSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonTask.goSettingsActivity(TransparentPasswordChangeActivity.this);
                Intent intent = new Intent(TransparentPasswordChangeActivity.this, NewRegistrationActivity.class);
                startActivity(intent);
            }
        });
        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.action_item1:

                        Intent homeIntent = new Intent(TransparentPasswordChangeActivity.this, NewHomeActivity.class);
                        startActivity(homeIntent);
                        break;
                    case R.id.action_item2:

                        Intent complaintIntent = new Intent(TransparentPasswordChangeActivity.this, ProblemTypeCategoryActivity.class);
                        startActivity(complaintIntent);
                        break;
                    case R.id.action_item4:

                        Intent trackingIntent = new Intent(TransparentPasswordChangeActivity.this, ProblemTrackingListActivity.class);
                        startActivity(trackingIntent);
                        break;
                }
                // Returns true for every item, including ids no case handles, so the tapped item
                // is always shown as selected.
                return true;
            }
        });

        // Marks the first bottom item as selected when the screen opens.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The relabelling runs only when SDK_INT is above 11; otherwise the menu keeps its
        // inflated titles.
        if (Build.VERSION.SDK_INT > 11) {
            // Language and user type are read again each time the menu is prepared and stored in
            // the CommonConstant statics, so other screens see the latest values.
            CommonConstant.Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(TransparentPasswordChangeActivity.this, "user_language"));
            CommonConstant.USer_Type= String.valueOf(CommonTask.getDataFromPreference(TransparentPasswordChangeActivity.this, "user_category_id"));
            // User type "4" hides the notification and query items; their titles are still set
            // below even when hidden.
            if(CommonConstant.USer_Type.equalsIgnoreCase("4")){
                menu.findItem(R.id.notification).setVisible(false);
                menu.findItem(R.id.query).setVisible(false);

            }
            // Any stored language other than "Bangla", compared without case, takes the English
            // branch.
            if (CommonConstant.Selectedlanguage.equalsIgnoreCase("Bangla")) {
                menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");

                menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
                menu.findItem(R.id.robicare).setTitle("রবি সেবা");
                menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
                menu.findItem(R.id.setting).setTitle("সেটিংস");
                menu.findItem(R.id.logout).setTitle("লগ আউট");
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                // The toolbar text is set only in the Bangla branch; the English branch leaves
                // tooltext as it is.
                tooltext.setText(R.string.My_profile);
                menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
                menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
                menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
                menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
                menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
                // The bottom items are renamed by position (0 home, 1 report problem, 2 tracking),
                // so reordering that menu changes which item gets which title.
                bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
                bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
                bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");

            } else {

                menu.findItem(R.id.networkinfo).setTitle("Network Info");
                menu.findItem(R.id.robicare).setTitle("Robi Care");
                menu.findItem(R.id.setting).setTitle("Settings");
                menu.findItem(R.id.logout).setTitle("Logout");
                menu.findItem(R.id.transferdata).setTitle("Data Transfer");
                menu.findItem(R.id.robistories).setTitle("About Us");
                menu.findItem(R.id.networkoutage).setTitle("Network Outage");
                menu.findItem(R.id.notification).setTitle("Notification");
                menu.findItem(R.id.feedback).setTitle("Feedback");
                menu.findItem(R.id.query).setTitle("Network Query");
                menu.findItem(R.id.myinfo).setTitle("My Profile");
                bottomNavigationView.getMenu().getItem(0).setTitle("Home");
                bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
                bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");

            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Checks the old password before the new one and stops at the first empty field, so at most
     * one error shows at a time. Only emptiness is tested: "  " passes here but is trimmed to ""
     * when sent.
     */
    private boolean isValid() {
        if (password.getText().toString().isEmpty()) {
            password.setError("Please enter your old password");
            return false;
        } else if (userChangePassword.getText().toString().isEmpty()) {
            userChangePassword.setError("Password is required");
            return false;
        }

        return true;
    }

    /**
     * Posts the mobile number, password and stored "fcm_key" to the login URL. The activity is
     * both the success and the error listener, so the reply goes to onResponse or onErrorResponse
     * below.
     */
    private void doLogin() {
        try {
            progressDiaglo = new ProgressDialog(TransparentPasswordChangeActivity.this);
            progressDiaglo.setMessage("Please wait...");
            // The dialog cannot be cancelled, so it stays until a callback dismisses it.
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            JSONObject body = new JSONObject();
            body.put("mobile", userName.getText().toString().trim());
            body.put("password", password.getText().toString().trim());
            body.put("source", CommonTask.getDataFromPreference(this, "fcm_key"));

            request = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().rb_userLogin, body, this, this);
            // Timeout is 1 * 60 * 1000 = 60000 ms, that is 60 seconds per attempt, with Volley's
            // default retry count and backoff.
            request.setRetryPolicy(new DefaultRetryPolicy(1 * 60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // On an exception before the request is queued, such as a JSONException from put, the
            // error is logged, but the dialog shown above is not dismissed here.
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    /**
     * Despite its name, sends the password change request. Values are trimmed, so "abc " is sent
     * as "abc"; the same trimmed new password is stored on success.
     */
    private void getCurrentUserInfo() {

        try {
            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            JSONObject body = new JSONObject();
            body.put("mobile", userMobileNo.getText().toString().trim());
            body.put("oldPassword", password.getText().toString().trim());
            body.put("newPassword", userChangePassword.getText().toString().trim());

            // Uses its own success and error listeners, not the activity's, so its replies never
            // reach onResponse or onErrorResponse below.
            JsonObjectRequest userInfoRequest = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().rb_UserUpdatepass, body,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            progressDiaglo.dismiss();
                            try {
                                String responseText = response.toString();
                                // Parses the response's string form again, then needs a "UserInfo"
                                // object; if it is missing, the JSONException branch shows the
                                // alert.
                                JSONObject jo = new JSONObject(responseText);
                                JSONObject jsonObject = jo.getJSONObject("UserInfo");
                                // is_success is read as a string and compared without case, so
                                // "true" and "TRUE" both count as success.
                                if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {
                                    startActivity(new Intent(TransparentPasswordChangeActivity.this, NewLoginActivity.class));
                                    CommonTask.showToast(TransparentPasswordChangeActivity.this, "You Password has been changed successfully.");
                                    // Stores the new password under the key getHeaders reads, so
                                    // later requests authenticate with it.
                                    CommonTask.saveDataIntoPreference(TransparentPasswordChangeActivity.this, "user_hidden_password", userChangePassword.getText().toString().trim());
                                } else {
                                    // A failed change shows the server's "message"; if that key is
                                    // missing, the alert below shows instead.
                                    String message = jsonObject.getString("message");
                                    CommonTask.showToast(TransparentPasswordChangeActivity.this, message);
                                }
                            } catch (JSONException e) {
                                CommonTask.showAlert(TransparentPasswordChangeActivity.this, "Login Failed", "Incorrect mobile number or password!");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    progressDiaglo.dismiss();
                    // Any Volley error, including a timeout, shows the same incorrect credentials
                    // alert, whatever the real cause.
                    CommonTask.showAlert(TransparentPasswordChangeActivity.this, "Login Failed", "Incorrect mobile number or password!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    // Joins the two stored values with a colon, for example 01700000000:secret, as
                    // Basic auth expects.
                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(TransparentPasswordChangeActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(TransparentPasswordChangeActivity.this.getApplicationContext(), "user_hidden_password"));
                    // Flag 2 is Base64.NO_WRAP, which keeps the encoded value on one line with no
                    // line break, as a header value must be.
                    String authHeader = String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), 2));
                    params.put("Authorization", authHeader);
                    // Sends a fixed Module header with every password change request.
                    params.put("Module", "dHJhbnNhcHA=");

                    return params;
                }
            };

            // Timeout is 100000 ms, that is 100 seconds per attempt, longer than the 60 seconds
            // doLogin uses.
            userInfoRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(userInfoRequest);
        } catch (Exception e) {
            // If building the body fails, only a log entry is written; the dialog shown above
            // stays open.
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * Handles doLogin's reply. On success it saves the id, mobile and type, opens home, sends the
     * signal-strength report and finishes this screen.
     */
    @Override
    public void onResponse(JSONObject response) {
        progressDiaglo.dismiss();
        try {
            JSONObject jo = new JSONObject(response.toString());
            JSONObject jsonObject = jo.getJSONObject("UserInfo");
            if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {

                String userId = jsonObject.getString("UserLoginId");
                String userMobile = jsonObject.getString("Mobile");
                String userTypeId = jsonObject.getString("UserTypeID");
                // The user id goes both to SharedPreferencesHelper and to the "user_id"
                // preference; the values saved here are read back below.
                SharedPreferencesHelper.setUser(context, userId);
                CommonTask.saveDataIntoPreference(this, "user_id", String.valueOf(userId));
                CommonTask.saveDataIntoPreference(this, "user_mobile", String.valueOf(userMobile));
                CommonTask.saveDataIntoPreference(this, "user_category_id", String.valueOf(userTypeId));
                // Reads the mobile number back from preferences, so the value passed to GPSTracker
                // is the stored one.
                String getMobileNumber = String.valueOf(CommonTask.getDataFromPreference(this, "user_mobile"));
                CommonTask.showToast(context, "Logged In Successfully");
                startActivity(new Intent(this, NewHomeActivity.class));
                String get_User_ID = String.valueOf(CommonTask.getDataFromPreference(this, "user_id"));
                new GPSTracker().dophonesignalstrength(String.valueOf(get_User_ID), getMobileNumber);
                // Finishing after the home screen starts removes this screen from the back stack.
                finish();
            } else {
                // A false is_success and a missing key in the JSON get the same alert, so a server
                // answer and a parse error look alike to the user.
                CommonTask.showAlert(this, "Login Failed", "Incorrect mobile number or password!");
            }
        } catch (JSONException e) {
            CommonTask.showAlert(this, "Login Failed", "Incorrect mobile number or password!");
        }
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Unlike the password change error listener, this shows no alert and only passes the error
        // to CommonTask.analyzeVolleyError.
        progressDiaglo.dismiss();
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    /**
     * Does not call super, so Back never just pops this screen. With FLAG_ACTIVITY_CLEAR_TOP, if a
     * home instance is already in the task, the activities above it, including this one, are
     * finished.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(TransparentPasswordChangeActivity.this, NewHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onAllow() {

        // Records the grant as "1" under "splash_screen_permision_allow" before calling
        // goSettingsActivity.
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    @Override
    public void onDeny() {

        // Builds a new handler for coarse location, fine location and network state with request
        // code 100, passing this activity as the listener.
        handler = new RuntimePermissionHandler(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, 100, this);
    }

    /**
     * Refilling the fields on each resume picks up values saved by other screens. The mobile field
     * filled here is the one getCurrentUserInfo sends, so it must be filled before the save button
     * is used.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userFullname.setText(String.valueOf(CommonTask.getDataFromPreference(this, "FullName")));
        userEmail.setText(String.valueOf(CommonTask.getDataFromPreference(this, "Email")));
        userMobileNo.setText(String.valueOf(CommonTask.getDataFromPreference(this, "user_mobile_number")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            // Opens this same activity; with CLEAR_TOP, an instance already in the task is brought
            // forward and the ones above it are cleared.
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
            // Sets the stored id, mobile numbers, password, name, email and sub-category to empty
            // strings before opening login. The hidden password cleared here is the one getHeaders
            // reads.
            case R.id.logout: {
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "FullName", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "Email", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // Finishes this screen so Back from login does not return to a screen with cleared
                // data.
                finish();
                return true;
            }
            case R.id.feedback: {
                Intent intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.robistories: {
                Intent intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }
            case R.id.data_test: {
                Intent intent = new Intent(this, DataTestActivity.class);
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
            case R.id.notification: {
                Intent intent = new Intent(this, NotificationListActivity.class);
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
            case R.id.query: {
                Intent intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Unlike the other handled items, returns the superclass result instead of true
                // once the activity is started.
                return super.onOptionsItemSelected(item);
            }
            case R.id.networkoutage: {
                Intent intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns the first five characters of any input six or more characters long and leaves
     * shorter input as it is. For example, "1234567" gives "12345", while "12345" and "1234" come
     * back unchanged. A null argument throws a NullPointerException at length().
     */
    public String GetImsi(String Imsi) {
        if (Imsi.length() >= 6) {

            Imsi = Imsi.substring(0, 5);
        } else {
            return Imsi;
        }
        return Imsi;
    }


}

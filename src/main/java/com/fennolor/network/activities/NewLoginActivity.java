/*
 * Collects a mobile number, checks that it is present, exactly 11 characters after trimming and
 * not starting with "+88", then posts a registration request through the app's shared Volley
 * queue. The activity is its own Volley listener. A successful reply, parsed into
 * BaseResponseHolder, opens NewLoginOTPActivity with the number in the "InitialMobileno" extra;
 * any other reply toasts the server message. The class also handles permission-handler callbacks
 * and holds helpers for SIM code prefixes, SMS permission requests, running-service checks and
 * starting or stopping the GPSTracker service.
 */
package com.fennolor.network.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_holder.BaseResponseHolder;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewLoginActivity extends AppCompatActivity implements
        Response.Listener<JSONObject>,
        Response.ErrorListener,
        RuntimePermissionHandler.RuntimePermissionListener {
    /**
     * Request code passed with the SMS permission request in checkAndRequestPermissions, so a
     * result handler can tell that request apart.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    EditText userName;
    TextInputEditText password;
    /**
     * Set to this in onCreate; the click handlers and startService/stopService use it, so those
     * calls need onCreate to have run first.
     */
    Context context;
    /**
     * Assigned only in onDeny; nothing else here reads it.
     */
    private RuntimePermissionHandler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_page_one);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        userName = findViewById(R.id.userMobileNo);

        // Opens NewSplashActivity without finishing this one, so back from there returns here.
        findViewById(R.id.testnew_desing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewLoginActivity.this, NewSplashActivity.class);
                startActivity(intent);

            }
        });
        findViewById(R.id.buttonRegistration).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValid only rejects empty raw text; the length and prefix checks below use the
                // trimmed text. For "01712345678" (11 characters, prefix "017") the request is
                // sent.
                if (isValid()) {
                    String mobileno = userName.getText().toString().trim();
                    String threedigit = firstthree(mobileno);
                    // The length check runs first, so "+88" is only caught on an 11-character
                    // input such as "+8801712345". A full "+8801712345678" (14 characters) gets
                    // "Invalid Mobile no" instead.
                    if (mobileno.length() != 11) {
                        String lastThreeString = firstthree(mobileno);
                        CommonTask.showToast(context, "Invalid Mobile no");
                    } else if ("+88".equalsIgnoreCase(threedigit)) {
                        CommonTask.showToast(context, "Please dont use +88");
                    } else {
                        doRegistration();
                    }
                }
            }
        });

    }


    /**
     * Checks the untrimmed text, so whitespace-only input passes here and is then rejected by the
     * 11-character check after trimming.
     */
    private boolean isValid() {
        String mobileNo = userName.getText().toString();
        if (mobileNo.isEmpty()) {
            userName.setError("Mobile number is required");
            return false;
        }
        return true;
    }

    /**
     * Builds the registration body with empty name and email fields, the trimmed number and fixed
     * ID strings, then queues a POST to chk_userRegistration with this activity as both listeners.
     * A JSONException from put is only logged, so the user sees no feedback.
     */
    private void doRegistration() {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("firstName", "");
            jsonObject.put("lastName", "");
            jsonObject.put("email", "");
            jsonObject.put("mobileNumber", userName.getText().toString().trim());
            jsonObject.put("UserTypeID", "45");
            jsonObject.put("MDUserStatusID", "7867");
            jsonObject.put("UserForm", "1");

            CommonTask.showLog(jsonObject.toString());
            JsonObjectRequest requester = new JsonObjectRequest(
                    Request.Method.POST,
                    CommonURL.getInstance().chk_userRegistration,
                    jsonObject,
                    this,
                    this
            );
            // The first attempt times out after 60000 ms, and each Volley retry grows the timeout
            // by the default backoff multiplier.
            requester.setRetryPolicy(
                    new DefaultRetryPolicy(
                            60000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                    )
            );
            // Queued on the app-wide request queue; Volley delivers onResponse or onErrorResponse
            // later on the main thread.
            App.getInstance().addToRequestQueue(requester);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        // Expects the reply to carry a baseResponse object with isSuccess and message fields.
        BaseResponseHolder baseResponseHolder = new Gson().fromJson(response.toString(), BaseResponseHolder.class);
        if (baseResponseHolder.baseResponse.isSuccess) {
            Intent intent = new Intent(NewLoginActivity.this, NewLoginOTPActivity.class);
            // The number is read from the field again when the reply arrives, not taken from the
            // sent body, so an edit made while the request was pending is what gets passed on.
            intent.putExtra("InitialMobileno", userName.getText().toString().trim());
            startActivity(intent);
        }
        // Mutually exclusive with the branch above: success navigates and failure only toasts.
        if (!baseResponseHolder.baseResponse.isSuccess) {
            CommonTask.showToast(this, baseResponseHolder.baseResponse.message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network and HTTP errors are handed to CommonTask for reporting; no dialog or button
        // state needs resetting here.
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    /**
     * Does not call super, so this activity is not finished. It only brings the home launcher to
     * the front, and returning to the app shows this screen again.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Stores "1" under "splash_screen_permision_allow" before opening settings through CommonTask.
     */
    @Override
    public void onAllow() {
        CommonTask.saveDataIntoPreference(this, "splash_screen_permision_allow", "1");
        CommonTask.goSettingsActivity(this);
    }

    /**
     * Creates a new handler for coarse and fine location plus network state with request code 100,
     * with this activity as its listener.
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
     * Takes the first five characters of CommonConstant.IMSI through GetImsi and returns true only
     * if they match one of the two fixed codes, ignoring case.
     */
    private Boolean CheckSim1() {
        Boolean isairtal = false;
        String simcode = GetImsi(CommonConstant.IMSI);
        if (simcode.equalsIgnoreCase("47002") || simcode.equalsIgnoreCase("47007")) {
            isairtal = true;
        } else {
            isairtal = false;
        }

        return isairtal;
    }

    /**
     * Same check as CheckSim1, applied to CommonConstant.Sim2_Imsi.
     */
    private Boolean CheckSim2() {
        Boolean isairtal = false;
        String simcode = GetImsi(CommonConstant.Sim2_Imsi);
        if (simcode.equalsIgnoreCase("47002") || simcode.equalsIgnoreCase("47007")) {
            isairtal = true;
        } else {
            isairtal = false;
        }

        return isairtal;
    }

    /**
     * For six or more characters, returns the first five, e.g. "1234567" gives "12345". Shorter
     * strings come back unchanged, e.g. "1234" stays "1234". A null argument throws
     * NullPointerException.
     */
    public String GetImsi(String valimsi) {
        String simcode = "";
        if (valimsi.length() >= 6) {
            simcode = valimsi.substring(0, 5);
        } else {
            simcode = valimsi;
        }
        return simcode;
    }

    /**
     * Checks the SMS-related permissions and requests any that are missing in a single system
     * dialog. It returns true only when the list stays empty. A false result means the request was
     * launched and its answer arrives asynchronously.
     */
    private boolean checkAndRequestPermissions() {
        int sendSMSPermission = ContextCompat.checkSelfPermission(NewLoginActivity.this, Manifest.permission.SEND_SMS);
        int receiveSMSPermission = ContextCompat.checkSelfPermission(NewLoginActivity.this, Manifest.permission.RECEIVE_SMS);
        int readSMSPermission = ContextCompat.checkSelfPermission(NewLoginActivity.this, Manifest.permission.READ_SMS);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (receiveSMSPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_MMS);
        }

        if (readSMSPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }

        if (sendSMSPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(NewLoginActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Returns the first three characters, e.g. "01712345678" gives "017", or the whole string when
     * it is shorter, e.g. "+8" stays "+8".
     */
    public String firstthree(String val) {
        String lastThreeString = val;
        if (val.length() >= 3) {
            lastThreeString = val.substring(0, 3);
        } else {
            lastThreeString = val;
        }
        return lastThreeString;
    }



    /**
     * Matches services by fully qualified class name. On recent Android versions
     * getRunningServices reports only the calling app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts GPSTracker through the context field, which onCreate must already have set.
     */
    public void startService() {
        Intent serviceIntent = new Intent(this, GPSTracker.class);
        context.startService(serviceIntent);
    }

    public void stopService() {
        Intent serviceIntent = new Intent(this, GPSTracker.class);
        context.stopService(serviceIntent);
    }
    /**
     * Reacts to broadcasts whose action equals "otp", ignoring case, and copies the "message"
     * extra into the password field.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("otp")) {
                String message=intent.getStringExtra("message");
               password.setText(message);
                Toast.makeText(context,message,Toast.LENGTH_SHORT);
            }
        }
    };


}

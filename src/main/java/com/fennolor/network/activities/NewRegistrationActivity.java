/*
 * Collects a mobile number, checks it locally and posts a registration request; on success it
 * passes the number to the OTP login screen. The button click runs isValid for emptiness, then the
 * length and prefix checks, and only then doRegistration. doRegistration queues a Volley POST with
 * this activity as both listener and error listener. onResponse parses the reply into
 * BaseResponseHolder and either starts NewLoginOTPActivity or shows the server's message.
 */
package com.fennolor.network.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.google.gson.Gson;

import org.json.JSONObject;

public class NewRegistrationActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {

    EditText userName;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_registration_activity);

        context = NewRegistrationActivity.this;


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        userName = (EditText) findViewById(R.id.userMobileNo);


        findViewById(R.id.buttonRegistration).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The checks run in order. For example, "   " passes isValid, which checks the
                // untrimmed text, and then fails the length check after trimming.
                if (isValid()) {

                    String userNameStr = userName.getText().toString().trim();

                    String prefixThree = firstthree(userNameStr);

                    // The trimmed length must be exactly 11. "01712345678" passes, with prefix
                    // "017", while "+8801712345" is also 11 characters, so it reaches the prefix
                    // check and is rejected there.
                    if (userNameStr.length() != 11) {
                        firstthree(userNameStr);
                        CommonTask.showToast(context, "Invalid Mobile no");
                        return;
                    }
                    else if ("+88".equalsIgnoreCase(prefixThree)) {

                        CommonTask.showToast(context, "Please dont use +88");
                        return;
                    }
                    else {
                        doRegistration();
                    }
                }

            }
        });

    }


    /**
     * Rejects only empty untrimmed text and marks the field with an error; the caller checks
     * length and prefix.
     */
    private boolean isValid() {


        if (userName.getText().toString().isEmpty()) {
            //user name Blank Validation

            userName.setError("Mobile number is required");
            return false;


        } else return true;


    }


    /**
     * Names and email are sent empty, and the type, status and form fields are fixed strings. The
     * timeout is 60000 ms with one retry, and a JSONException from put or any queueing failure is
     * only logged.
     */
    private void doRegistration() {

        try {

            JSONObject dataToSend = new JSONObject();
            dataToSend.put("firstName", "");
            dataToSend.put("lastName", "");
            dataToSend.put("email", "");
            // The trimmed field text is sent, matching the validated number.
            dataToSend.put("mobileNumber", userName.getText().toString().trim());
            dataToSend.put("UserTypeID", "45");
            dataToSend.put("MDUserStatusID", "7867");
            dataToSend.put("UserForm", "1");

            CommonTask.showLog(dataToSend.toString());

            JsonObjectRequest request2 = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().chk_userRegistration, dataToSend, this, this);
            request2.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request2);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponseHolder authenticationResponse = new Gson().fromJson(response.toString(), BaseResponseHolder.class);
        // Both checks read the same flag, so exactly one branch runs.
        if (authenticationResponse.baseResponse.isSuccess) {

            Intent intent = new Intent(NewRegistrationActivity.this, NewLoginOTPActivity.class);
            // The OTP screen receives the same trimmed text that was sent in the registration request.
            intent.putExtra("InitialMobileno", userName.getText().toString().trim());

            startActivity(intent);
        }

        if (!authenticationResponse.baseResponse.isSuccess) {
            CommonTask.showToast(this, authenticationResponse.baseResponse.message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // Passes error reporting to CommonTask under the tag "Login Activity".
        CommonTask.analyzeVolleyError("Login Activity", error);
    }

    @Override
    public void onBackPressed() {
        // Go to the device home screen instead of returning to the previous screen
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns the first three characters, or the whole string when it is shorter; "01" gives "01",
     * so short input can never equal "+88".
     */
    public String firstthree(String s) {
        String first;

        if (s.length() >= 3) {
            first = s.substring(0, 3);
            return first;
        } else {
            return s;
        }
    }
}

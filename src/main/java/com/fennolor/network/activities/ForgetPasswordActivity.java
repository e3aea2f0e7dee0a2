/*
 * Password recovery screen. A user enters one identifier, and it is sent as a GET request through
 * the app-wide Volley queue. A text watcher shows the submit button only for non-empty input, and
 * the button calls doRatingSubmission. That method shows a blocking progress dialog, which both
 * response paths dismiss. Success opens the login screen, a server message is shown as a toast,
 * and a parse failure or network error shows an alert.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {

    EditText email;
    Button buttonFindPassword;

    private ProgressDialog progressDiaglo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        email = (EditText) findViewById(R.id.tilEmail);
        buttonFindPassword = (Button) findViewById(R.id.buttonPasswordChange);
        // Hidden at start because the field begins empty and the watcher runs only when the text
        // changes.
        buttonFindPassword.setVisibility(View.GONE);

        // The button is shown only while something has been entered
        email.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    buttonFindPassword.setVisibility(View.VISIBLE);
                } else  {
                    buttonFindPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        buttonFindPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRatingSubmission();
            }
        });
    }

    /**
     * Each call creates a new ProgressDialog in the shared field, and the response and error
     * listeners dismiss whichever one is current. Exceptions thrown while the request is being
     * built are only logged.
     */
    private void doRatingSubmission() {

        try {

            progressDiaglo = new ProgressDialog(this);
            progressDiaglo.setMessage("Please wait...");
            progressDiaglo.setCancelable(false);
            progressDiaglo.show();

            // The entered text is percent-encoded and substituted into the CommonURL format string. The default locale
            // only affects locale-sensitive conversions in that format.
            String url = String.format(Locale.getDefault(), CommonURL.getInstance().rb_changepass, Uri.encode(email.getText().toString()));

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    progressDiaglo.dismiss();
                    try {
                        // The reply must hold a "UserInfo" object whose is_success is a string
                        // compared to "true" ignoring case. A missing key throws and is handled by
                        // the catch below.
                        JSONObject jsonData = new JSONObject(response.toString()).getJSONObject("UserInfo");

                        if (jsonData.getString("is_success").equalsIgnoreCase("true")) {

                            // NewLoginActivity is started without finishing this screen.
                            Intent intent = new Intent(ForgetPasswordActivity.this,NewLoginActivity.class);
                            startActivity(intent);
                            CommonTask.showToast(ForgetPasswordActivity.this, "You will be receive an updated passcode on the Phone.");

                        } else {
                            String entity = jsonData.getString("message");
                            CommonTask.showToast(ForgetPasswordActivity.this, entity);
                        }

                    }catch (Exception ex){
                        // Unlike the network error path, a response that cannot be parsed also
                        // closes this screen after showing the alert.
                        CommonTask.showAlert(ForgetPasswordActivity.this, "Failed", "oops!");
                        ForgetPasswordActivity.this.finish();
                    }
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDiaglo.dismiss();
                    CommonTask.showAlert(ForgetPasswordActivity.this, "Server Error", "Server Error!");
                }

            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Returns an empty map, so no extra headers are added to the request.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    return headers;
                }
            };
            // Volley's DefaultRetryPolicy allows one retry, and the timeout grows by timeout times
            // the multiplier. The first attempt waits 100000 ms and the retry 200000 ms, so the
            // dialog may stay up for about 300 seconds.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));

            // Volley delivers both listeners on the main thread, which lets them dismiss the
            // dialog and show toasts and alerts directly.
            App.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {
            CommonTask.showLog(ex.getMessage());
        }
    }
}

package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSTracker;

/**
 * Start screen. A user without a stored login goes to the registration screen, a logged-in user
 * to the home screen, with GPSTracker started for them; this screen then closes so Back does not
 * return to it.
 */
public class NewSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logout blanks user_id rather than removing it, and a missing key reads as "null".
        String userId = String.valueOf(CommonTask.getDataFromPreference(this, "user_id")).trim();
        Intent intent;
        if (userId.isEmpty() || userId.equalsIgnoreCase("null")) {
            intent = new Intent(NewSplashActivity.this, NewRegistrationActivity.class);
        } else {
            intent = new Intent(NewSplashActivity.this, NewHomeActivity.class);
            startService(new Intent(this, GPSTracker.class));
        }
        startActivity(intent);
        finish();
    }
}

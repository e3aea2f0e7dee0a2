package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonTask;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Customer service hub: leads to the care centres near the user and to the offers near the user.
 */
public class CareActivity extends AppCompatActivity {
    TextView careCentres, careOffers;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x_activity_care);
        careCentres = findViewById(R.id.x_care_centres);
        careOffers = findViewById(R.id.x_care_offers);

        careCentres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CareActivity.this, CaresListActivity.class));
            }
        });
        careOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CareActivity.this, OffersListActivity.class));
            }
        });

        bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(CareActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(CareActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(CareActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(CareActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(CareActivity.this, NewMoreActivity.class));
                        break;
                }
                return true;
            }
        });
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        languageSelection();
    }

    private void languageSelection() {
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            careCentres.setText(R.string.x_care_centres_bangla);
            careOffers.setText(R.string.x_care_offers_bangla);
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        } else {
            careCentres.setText(R.string.x_care_centres);
            careOffers.setText(R.string.x_care_offers);
        }
    }
}

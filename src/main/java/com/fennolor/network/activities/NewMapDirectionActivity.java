/*
 * Shows the map-direction layout. Back opens TransparentDetailsActivity, finishes this screen and
 * resets the shared CommonConstant network selection to its 4.5G search values.
 */
package com.fennolor.network.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;

public class NewMapDirectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_map_direction);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(NewMapDirectionActivity.this, TransparentDetailsActivity.class));
        finish();
        // The values are set after startActivity, but still before the new activity is created,
        // because its onCreate runs only after this handler returns on the main thread.
        CommonConstant.SelectedNetworkType = "existing4g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (4.5G)";
    }
}

/*
 * Shows a coverage-search menu screen whose labels and menus follow a stored language preference,
 * and passes the chosen search mode to other screens through static fields on CommonConstant.
 * onCreate wires the bottom navigation and sets up the Places library. onResume re-reads the view
 * references through Init, which calls languageSelection, and shows a blocking settings prompt
 * when CommonTask reports no internet. Click handlers bound from the layout each start a details
 * activity and write CommonConstant.SelectedNetworkType, and usually SelectedNetwork, into static
 * state that outlives this activity. The options menu is inflated from menu_main, adjusted by user
 * category and language in onPrepareOptionsMenu, and routed in onOptionsItemSelected, where logout
 * clears the stored user keys.
 */
package com.fennolor.network.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as both Volley callbacks, so a request that uses this activity as listener ends
 * in onResponse or onErrorResponse on the main thread.
 */
public class NewTransparentcoverageActivity extends AppCompatActivity implements Response.Listener<JSONObject>, Response.ErrorListener {
    private ProgressDialog progressDiaglo;
    TextView txtProblem, txtProblemf, txtProblemg, txtProblemup;
    TextView txtaddress, txtaddressf, txtaddressg, txtaddressu;
    TextView txtProblemlocationsearch, txtaddresslocationsearch, txtProblemlocationsearchdis, txtaddresslocationsearchdis, txtsearchbynetwork;
    TextView txtProblemupgrading, txtaddressupgrading;
    TextView txtLastUpdated;
    TextView txtsignalstrength, txtverifieddetails, tooltext;
    TextView txtverified, txtall, txttwog, txtthreeg, txtfourg;
    Button buttonSubmit;
    Context context;
    BottomNavigationView bottomNavigationView;
    SwipeRefreshLayout swipeRefreshLayout;
    Double accuracy = 0.0;
    GPSUtil gpsUtil;
    RecyclerView recyclerView;
    RadioGroup shareRadioGroup;
    ImageView cover_fourg, cover_threeg, cover_twog, upcoming, imgupgrading, searchIcon;
    /**
     * These are Boolean wrappers, so all three start as null rather than false; only Is4ng states
     * it explicitly.
     */
    Boolean Is4ng = null, Is3ng, Is2ng;
    /**
     * Selectedlanguage stays null until languageSelection or onPrepareOptionsMenu reads the
     * preference, while CellTypeID starts as an empty string.
     */
    String Selectedlanguage, CellTypeID = "";
    TextView googlelocation;
    PlacesClient placesClient;

    /**
     * onActivityResult uses this code to recognise results coming back from the Places
     * autocomplete screen.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 101;
    private RuntimePermissionHandler handler;
    /**
     * Asks autocomplete for the id, name and address of the chosen place, though onActivityResult
     * reads only the name.
     */
    List<Place.Field> placeFilds = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_transperent_coverage);
        this.context = this;
        bottomNavigationView = findViewById(R.id.navigation);
        // Each menu id maps to one destination activity, and the current screen stays on the back
        // stack beneath it because no flags or finish are used.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_item1:
                        startActivity(new Intent(NewTransparentcoverageActivity.this, NewHomeActivity.class));
                        break;
                    case R.id.action_item2:
                        startActivity(new Intent(NewTransparentcoverageActivity.this, NewProblemTypeCategoryActivity.class));
                        break;
                    case R.id.action_item3:
                        startActivity(new Intent(NewTransparentcoverageActivity.this, DataTestActivity.class));
                        break;
                    case R.id.action_item4:
                        startActivity(new Intent(NewTransparentcoverageActivity.this, ProblemTrackingListActivity.class));
                        break;
                    case R.id.action_item5:
                        startActivity(new Intent(NewTransparentcoverageActivity.this, NewMoreActivity.class));
                        break;
                }
                // Returning true for every id, including unmatched ones, lets the tapped item be
                // drawn as selected.
                return true;
            }
        });

        // Marks index 0, the item that routes to NewHomeActivity, as checked so the bar opens with
        // it highlighted.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);

        // Places initialization is process-wide, so the guard skips a second initialize when
        // another screen already did it.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.map_browser_key));
            placesClient = Places.createClient(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces onPrepareOptionsMenu to run again, so menu titles and visibility pick up a
        // language or user category changed while this screen was in the background.
        invalidateOptionsMenu();

        // Runs on every resume rather than once in onCreate, so label text is reapplied each time
        // the screen returns to the front.
        Init();

        // The online branch is empty; only the offline case acts.
        if (CommonTask.checkInternet(this)) {
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With setCancelable(false) and a single button, back presses and outside taps cannot
            // dismiss the dialog, so the user leaves it only through the Settings button.
            builder.setMessage("Sorry! Internet is not enable.").setTitle("Internet Disable").setCancelable(false).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent dialogIntent = new Intent(Settings.ACTION_SETTINGS);
                    dialogIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dialogIntent);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    /**
     * Must run after setContentView and after bottomNavigationView is assigned, because
     * languageSelection writes into these views and into the bottom bar; onResume guarantees that
     * ordering.
     */
    public void Init() {

        txtProblem = findViewById(R.id.txtProblem);
        txtProblemf = findViewById(R.id.txtProblemf);
        txtProblemg = findViewById(R.id.txtProblemg);
        txtProblemup = findViewById(R.id.txtProblemup);
        txtverified = findViewById(R.id.txtverified);

        txtsearchbynetwork = findViewById(R.id.txtsearchbynetwork);
        txtall = findViewById(R.id.txtall);
        txttwog = findViewById(R.id.txttwog);
        txtthreeg = findViewById(R.id.txtthreeg);
        txtfourg = findViewById(R.id.txtfourg);
        googlelocation = findViewById(R.id.googlelocation);

        searchIcon = findViewById(R.id.searchIcon);

        languageSelection();
    }

    private void languageSelection() {

        // String.valueOf yields the text "null" instead of null when no value comes back, so the
        // equalsIgnoreCase call below cannot throw.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentcoverageActivity.this, "user_language"));

        // Only "Bangla" matches, in any letter case; any other value, including "null", keeps the
        // text already set by the layout.
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            txtProblem.setText(R.string.transperant_call_text_bangla);
            txtProblemf.setText(R.string.transperant_call_internet_bangla);
            txtProblemg.setText(R.string.transperent_superfast_internet_bangla);
            txtProblemup.setText(R.string.transperent_upcoming_tower_bangla);
            txtverified.setText("যাচাইকৃত নেটওয়ার্ক");

            googlelocation.setText(R.string.serachlocxation);


            txtsearchbynetwork.setText(R.string.serachby_network);
            txtall.setText(R.string.all_network);
            txttwog.setText(R.string.twog);
            txtthreeg.setText(R.string.threeg);
            txtfourg.setText(R.string.fourg);

            //menu title
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            // Menu indices 0 to 4 here must match the item order of the bottom navigation menu
            // resource, or titles land on the wrong items.
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");
        }
    }

    /**
     * The framework calls this before showing the menu and again after each invalidateOptionsMenu
     * call.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {

        if (Build.VERSION.SDK_INT > 11) {

            Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(NewTransparentcoverageActivity.this, "user_language"));

            // Stores the category in static CommonConstant.USer_Type, so it is refreshed from
            // preferences every time the menu is prepared.
            CommonConstant.USer_Type = String.valueOf(CommonTask.getDataFromPreference(NewTransparentcoverageActivity.this, "user_category_id"));


            // Category "4" hides the notification and query items; for other categories their
            // visibility is left unchanged.
            if (CommonConstant.USer_Type.equalsIgnoreCase("4")) {

                MenuItem menuNotification = menu.findItem(R.id.notification);
                // findItem returns null when the id is absent, so menu_main must contain every id
                // looked up in this method.
                menuNotification.setVisible(false);


                MenuItem menuQuery = menu.findItem(R.id.query);
                menuQuery.setVisible(false);
            }


            if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
                MenuItem menuDatatransfere = menu.findItem(R.id.transferdata);
                menuDatatransfere.setTitle("তথ্য স্থানান্তর");

                MenuItem menuNetworkinfo = menu.findItem(R.id.networkinfo);
                menuNetworkinfo.setTitle("নেটওয়ার্ক তথ্য");


                MenuItem menuRobicare = menu.findItem(R.id.robicare);
                menuRobicare.setTitle("রবি সেবা");

                MenuItem menuStory = menu.findItem(R.id.robistories);
                menuStory.setTitle("অ্যাপ বিস্তারিত");

                MenuItem menuSetting = menu.findItem(R.id.setting);
                menuSetting.setTitle("সেটিংস");


                MenuItem menuLogout = menu.findItem(R.id.logout);
                menuLogout.setTitle("লগ আউট");


                MenuItem menuOutage = menu.findItem(R.id.networkoutage);
                menuOutage.setTitle("নেটওয়ার্ক সমস্যা");

                MenuItem menuNotification = menu.findItem(R.id.notification);
                menuNotification.setTitle("নটিফিকেশন");

                MenuItem menufeedback = menu.findItem(R.id.feedback);
                menufeedback.setTitle("ফিডব্যাক");


                MenuItem menuQuery = menu.findItem(R.id.query);
                menuQuery.setTitle("নেটওয়ার্ক জিজ্ঞাসা");

                MenuItem menuMyinfo = menu.findItem(R.id.myinfo);
                menuMyinfo.setTitle(R.string.My_profile_bd);
            } else {

                // Only four titles are set here; every other item keeps the title defined in
                // menu_main.
                MenuItem menuNetworkinfo = menu.findItem(R.id.networkinfo);
                menuNetworkinfo.setTitle("Network Info");

                MenuItem menuRobicare = menu.findItem(R.id.robicare);
                menuRobicare.setTitle("Robi Care");

                MenuItem menuSetting = menu.findItem(R.id.setting);
                menuSetting.setTitle("Settings");

                MenuItem menuLogout = menu.findItem(R.id.logout);
                menuLogout.setTitle("Logout");

            }

        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * This and the handlers below are layout onClick targets. Each calls startActivity before
     * writing the statics, which still works because the new activity is created on the main
     * thread only after this handler returns.
     */
    public void OnNetworkALL(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        // SelectedNetwork is set together with the type so the label matches the selection.
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.SelectedNetwork = "FULL COVERAGE";
    }

    /**
     * Sets only the type, so SelectedNetwork keeps whatever label the previous selection left.
     */
    public void districtsearch(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, DistrictTransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "fullcoverage";
    }


    public void twog(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "existing2g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (2G)";
    }

    public void Onthreeg(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "existing3g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (3.5G)";
    }


    /**
     * The type says 4g while the label shows 4.5G; the two strings are independent, so change them
     * together.
     */
    public void Onfourg(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "existing4g";
        CommonConstant.SelectedNetwork = "SEARCH BY NETWORK (4.5G)";
    }

    public void OnUpcomingtower(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "upcoming";
        CommonConstant.SelectedNetwork = "UPCOMING NETWORK";
    }

    /**
     * The type and its label are updated together.
     */
    public void OnUpgrading(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "upgrading";
        CommonConstant.SelectedNetwork = "UPGRADING NETWORK";
    }

    /**
     * Writes the same type and label as OnNetworkALL.
     */
    public void OnAllNetwork(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "fullcoverage";
        CommonConstant.SelectedNetwork = "FULL COVERAGE";
    }

    public void OnVerifiedMarker(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "verifiedmarker";
        // The label ends with a space, so any code comparing it must include that space.
        CommonConstant.SelectedNetwork = "VERIFIED NETWORK ";
    }

    /**
     * Like districtsearch, this sets only the type and leaves SelectedNetwork as it was.
     */
    public void locationsearch(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, DistrictANdCOverageSearchTransparentDetailsActivity.class));
        CommonConstant.SelectedNetworkType = "fullcoverage";
    }

    /**
     * Inflated once per menu creation; onPrepareOptionsMenu then adjusts titles and visibility on
     * each display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        // Each handled case starts its screen with FLAG_ACTIVITY_CLEAR_TOP and returns true to
        // consume the event; ids not listed fall through to the superclass.
        switch (item.getItemId()) {

            case R.id.data_test:
                intent = new Intent(this, DataTestActivity.class);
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


            case R.id.robicare:
                intent = new Intent(this, CareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;

            case R.id.robistories:
                intent = new Intent(this, StoriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


            case R.id.logout:
                // Clears five user keys by storing empty strings; user_language and
                // user_category_id are left alone, so the language choice survives logout.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");

                intent = new Intent(this, NewLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this screen so Back from the login screen does not return here.
                finish();
                return true;


            case R.id.myinfo:
                intent = new Intent(this, TransparentPasswordChangeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


            case R.id.networkoutage:
                intent = new Intent(this, TransparentOutageListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);


                return true;


            case R.id.notification:
                intent = new Intent(this, NotificationListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


            case R.id.feedback:
                intent = new Intent(this, TransparentFeddbackActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                return true;


            case R.id.query:
                intent = new Intent(this, TransparentQueryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Unlike the other cases this breaks instead of returning true, so the superclass
                // still handles the item and its result is returned.
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResponse(JSONObject response) {

        // The dialog is dismissed before parsing, so it closes even when the JSON step below
        // throws.
        progressDiaglo.dismiss();
        try {
            // Re-parses the response text into a separate object; the original response is not
            // used after this.
            JSONObject jobiject = new JSONObject(response.toString());

            // getJSONObject throws JSONException when the key is missing or not an object, and the
            // empty catch below absorbs it, so a malformed reply changes nothing.
            jobiject.getJSONObject("LatestUpdateValues");

        } catch (JSONException e) {
        }


    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Opens the full-screen autocomplete limited to country code BD; the chosen place comes back
     * through onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
     */
    private void getAutoCompleteActivity() {
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFilds)
                .setCountry("BD")
                .build(this);
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored here.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                final Place place = Autocomplete.getPlaceFromIntent(data);
                // Only the place name is shown; the id and address fetched through placeFilds are
                // not stored.
                googlelocation.setText(place.getName());

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On RESULT_ERROR the status is read but not shown, and a cancelled search changes
                // nothing.
                Status status = Autocomplete.getStatusFromIntent(data);

            }
        }
    }

    public void OnGoogleLocationSearch(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, TransparentDetailsActivity.class));
        // Sets only the origin flag and leaves SelectedNetworkType and SelectedNetwork as the last
        // selection left them.
        CommonConstant.FROMCOVERAGETOSEARCHLOCATION = "FROMCOVERAGE";
    }

    /**
     * Unlike districtsearch, this opens the district screen without writing any CommonConstant
     * field.
     */
    public void OnAreaWISE(View view) {
        startActivity(new Intent(NewTransparentcoverageActivity.this, DistrictTransparentDetailsActivity.class));
    }
}

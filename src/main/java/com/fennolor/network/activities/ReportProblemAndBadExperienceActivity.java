/*
 * Collects a report about a network problem or bad experience and sends it to a web service as one
 * GET request. onCreate reads the problem type and subtype from the intent, and onResume runs init
 * and then getchecked. Those two bind the widgets, apply Bangla or English texts, preset defaults
 * and install listeners that copy each choice into fields. Submitting runs isValid and then
 * ReportProblemAuth, which joins the fields into a query URL through getALLRestaurantRequestWS and
 * prepareWebserviceRequestHtml and queues it with Basic credentials. On success the returned
 * serial number is stored and the tracking list opens, while the map callbacks share markerList,
 * MODE and the coordinate fields.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.adapter.AppAdapter;
import com.fennolor.network.adapter.GenderAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.AppList;
import com.fennolor.network.entity.databases.remote_model.CellBasicInfoRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.GPSTracker;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself is the click listener for the five location and time buttons registered in
 * init, and its onClick switches on the pressed view's id.
 */
public class ReportProblemAndBadExperienceActivity extends AppCompatActivity implements
		RuntimePermissionHandler.RuntimePermissionListener,
		OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,Response.Listener<JSONObject>, View.OnClickListener,Response.ErrorListener {
	/**
	 * Has the same value as the literal 0 passed to showDialog and matched in onCreateDialog,
	 * which builds the date picker.
	 */
	private static final int Date_id = 0;
	/**
	 * Request code handed to RuntimePermissionHandler when onDeny asks again for the location and
	 * network permissions.
	 */
	private static final int REQUEST_FOR_PERMISSION = 100;
	private GoogleMap googleMap;
	private RuntimePermissionHandler handler;
	/**
	 * MODE chooses which marker the camera callbacks move: MODE_SOURCE moves markerList index 0
	 * and MODE_DESTINATION index 1; any other value, including the default 0, moves none.
	 */
	private static final short MODE_SOURCE = 1;
	private static final short MODE_DESTINATION = 2;
	private short MODE;
	private GoogleApiClient googleApiClient;
	private MapView mapView;
	/**
	 * Index 0 holds the marker added in onConnected; onCameraMove and setAddress touch the list
	 * only once it is non-empty.
	 */
	private ArrayList<Marker> markerList;

	TextView tooltext, hedertext, textlocation, textTime, textfloor;
	Toolbar toolbar;
	Button registrationButton, buttonSubmit, btnCurrentlocaion,btngooglelocation,btnCurrenttime,btnselecteddate,btnselectedtime;
	RadioGroup shareRadioGroup;
	RadioButton radiogselecteddate,radiogselectedtime,radiogooglelocation;
	RadioButton radioindoor, radiooutdoor,radioCurrenttime, radiocurrentloc, radioStationary;
	AppCompatSpinner spinnerapp, floor;
	private ProgressDialog progressDiaglo;
	GenderAdapter genderAdapter;
	ListView userInstalledApps;
	LinearLayout lnapp;
	private RadioGroup rdmov, radioGroupin_out, radioGrouphouse_office, radioGrouplocation, radiotime;
	EditText userMobileNo, etsuggestion;
	private CheckBox cbExistingTowers, cbTowersneeded, cbforceshut, cbTowersUpgrading;
	BottomNavigationView bottomNavigationView;
	private ProgressDialog progress;
	private CellBasicInfoRoot root;
	private JsonObjectRequest request;
	RecyclerView recyclerView;
	Calendar myCalendar = Calendar.getInstance();
	private String startLocationName;
	/**
	 * Sent as Location_Lat and Location_Long, while the current coordinates go out separately as
	 * Latitude and Longitude.
	 */
	private double startLocationLatitude = 0.0;
	private double startLocationLongitude = 0.0;
	private String stopLocationName;
	private double stopLocationLatitude;
	private double stopLocationLongitude;
	/**
	 * Filled from GPSUtil in onCreate and on each current location button press; besides being
	 * sent, they place the marker and accuracy circle in onConnected.
	 */
	private double currentlocationlat, currentlocatonlang;
	GPSUtil gpsUtil;
	
	/**
	 * Stroke and fill share one blue; the stroke alpha of 255 is opaque, while the fill alpha of
	 * 100 lets the circle color cover about 39 percent (100/255) of the map beneath it.
	 */
	private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
	private int accuracyFillColor = Color.argb(100, 130, 182, 228);
	private Circle accuracyCircle;
	
	SwipeRefreshLayout swipeRefreshLayout;
	// navigation drawer
	public DrawerLayout drawer;
	/**
	 * Radius of the accuracy circle drawn in onConnected; CircleOptions takes it in meters, so the
	 * starting 0.0 draws a circle of no size.
	 */
	Double accuracy=0.0;
	Boolean Is2ng;
	Boolean Is3ng;
	Boolean Is4ng=null;
	String CellTypeID = "";
	private String ExistingTowers = "";
	private String TowersUpgrading = "";
	String Selectedlanguage;
	private String Towersneeded = "";
	private String forceshut = "";
	String Applist = "";
	/**
	 * Each pair (moving/stationary, indoor/outdoor, house/office) is written together by the group
	 * listeners in getchecked, one true and one false. They start at false because
	 * ReportProblemAuth passes them to Boolean.toString, which unboxes them and would throw on
	 * null.
	 */
	Boolean IsMoving = false;
	Boolean IsStationary = false;
	Boolean Isindoor = false;
	Boolean IsoutDoor = false;
	Boolean IsHouse = false;
	Boolean IsOffice = false;
	/**
	 * Set from the "problem_type_id" extra; it stays null when the intent lacks that key.
	 */
	String ProblemTypeId;
	String ProblemSubtypeId = "";
	String Userid = "";
	/**
	 * Date half of ProblemTime. init and the Now controls write it as "MM/dd/yyyy" with zero
	 * padding, while date_listener writes month and day without padding.
	 */
	String Selecteddate="";
	/**
	 * init checks the current location radio only while this is false.
	 */
	Boolean FromSelectedLocation = false;
	/**
	 * While false, init keeps the select-location button in its unselected look and restores its
	 * prompt text.
	 */
	boolean FromSelectedGoogleLocation = false;
	/**
	 * Set once the date or time button is pressed, so the init run by every later onResume no
	 * longer overwrites the picked date and time with the present moment; nothing in this class
	 * sets it back to false.
	 */
	boolean FromSelectedtime = false;
	String selectedtime;
	/**
	 * English floor label chosen in the floor spinner and sent as WhichFloor; a single space is
	 * the blank first entry that isValid rejects.
	 */
	String genderInfo; 
	
	public ReportProblemAndBadExperienceActivity() {
		super();
	}

	/**
	 * Only the toolbar, the intent extras, the first GPS read and the bottom navigation are set up
	 * here; the form widgets are bound later by init from onResume, so their fields are null until
	 * the first resume.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle extras = getIntent().getExtras();
		setContentView(R.layout.activity_report_problem_and_bad_exp);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar that setSupportActionBar has just installed, so
		// the up arrow can be enabled on it.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The up arrow starts the category screen instead of finishing this activity, the
				// same as onBackPressed.
				startActivity(new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTypeCategoryActivity.class));
			}
		});
		
		// Current coordinates are read here and again by the current location button. The
		// GPSUtil instances created in init and getchecked do not update these fields.
		gpsUtil = new GPSUtil(ReportProblemAndBadExperienceActivity.this);
		currentlocationlat = gpsUtil.getLatitude();
		currentlocatonlang = gpsUtil.getLongitude();
		if (extras != null) {
			
			// The subtype is read only together with the type key; Bundle.getString gives null for
			// a missing "problem_sub_type_id", which then replaces the "" default.
			if (extras.containsKey("problem_type_id")) {
				ProblemTypeId = extras.getString("problem_type_id");
				ProblemSubtypeId = extras.getString("problem_sub_type_id");
			}
		}
		bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
		// Returning true for every item, including ids the switch does not handle, lets the
		// navigation view mark the tapped item as selected.
		bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				Intent intent;
				switch (item.getItemId()) {
					case R.id.action_item1:
						intent = new Intent(ReportProblemAndBadExperienceActivity.this, NewHomeActivity.class);
						startActivity(intent);
						break;
					case R.id.action_item2:
						intent = new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTypeCategoryActivity.class);
						startActivity(intent);
						break;
					
					case R.id.action_item4:
						intent = new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTrackingListActivity.class);
						startActivity(intent);
						break;
				}
				return true;
			}
		});
		// Marks the second bottom item as the current one when this screen opens.
		Menu menu = bottomNavigationView.getMenu();
		MenuItem menuItem = menu.getItem(1);
		menuItem.setChecked(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * Every screen entry opens its activity with FLAG_ACTIVITY_CLEAR_TOP, so an instance already
	 * in the task is reused and the activities above it are closed; only logout also finishes this
	 * activity.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up/home item goes through the overridden onBackPressed, which opens the category
			// screen.
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.myinfo:
				Intent intent = new Intent(ReportProblemAndBadExperienceActivity.this, TransparentPasswordChangeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.transferdata:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, DataTransferActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.query:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, TransparentQueryActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				return true;
			case R.id.feedback:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, TransparentFeddbackActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				return true;
			case R.id.networkinfo:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, NetworkInfoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.data_test:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, DataTestActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				return true;
			case R.id.notification:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, NotificationListActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.robistories:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, StoriesListActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.robicare:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, CareActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				return true;
			case R.id.networkoutage:
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, TransparentOutageListActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				
				return true;
			case R.id.logout:
				// Logout blanks the stored user id, mobile and sub-category before opening login;
				// finish then removes this form so back cannot return to it.
				CommonTask.saveDataIntoPreference(this, "user_id", "");
				CommonTask.saveDataIntoPreference(this, "user_mobile", "");
				CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
				intent = new Intent(ReportProblemAndBadExperienceActivity.this, NewLoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
				finish();
				return true;
			default:
				// If we got here, the user's action was not recognized.
				// Invoke the superclass to handle it.
				return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * super.onBackPressed is not called, so back does not finish this activity; it starts the
	 * category screen on top of it instead.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTypeCategoryActivity.class));
	}
	/**
	 * Runs on every onResume, so each return to the screen rebinds the views, reapplies the
	 * language texts, rebuilds the floor adapter and app list, and resets the radio defaults. The
	 * date and time are reset to now only while FromSelectedtime is false.
	 */
	private void init() {
		tooltext = findViewById(R.id.tooltext);
		hedertext = findViewById(R.id.hedertext);
		textlocation = findViewById(R.id.textlocation);
		textTime = findViewById(R.id.textTime);
		textfloor = findViewById(R.id.textfloor);
		// button
		buttonSubmit = findViewById(R.id.buttonSubmit);
		userMobileNo = findViewById(R.id.userMobileNo);
		etsuggestion = findViewById(R.id.etsuggestion);
		
		rdmov = findViewById(R.id.rdmov);
		radioGroupin_out = findViewById(R.id.radioGroupin_out);
		radioGrouphouse_office = findViewById(R.id.radioGrouphouse_office);
		radioGrouplocation = findViewById(R.id.radioGrouplocation);
		radiotime= findViewById(R.id.radiotime);
		radiogooglelocation = findViewById(R.id.radiogooglelocation);
		radiogselectedtime = findViewById(R.id.radiogselectedtime);
		radiogselecteddate = findViewById(R.id.radiogselecteddate);
		
		radioindoor = findViewById(R.id.radioindoor);
		radioStationary = findViewById(R.id.radioStationary);
		radioCurrenttime = findViewById(R.id.radioCurrenttime);
		radiooutdoor = findViewById(R.id.radiooutdoor);
		radiocurrentloc = findViewById(R.id.radiocurrentloc);
		lnapp = findViewById(R.id.lnapp);
		floor = findViewById(R.id.spinnerGender);
		spinnerapp = findViewById(R.id.spinnerapp);
		registrationButton = findViewById(R.id.buttonSubmit);
		userInstalledApps = findViewById(R.id.installed_app_list);
		// String.valueOf turns a null preference into the text "null", so the language comparisons
		// below never see null; a value that is neither "Bangla" nor "English" leaves the layout's
		// own texts in place.
		Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_language"));
		// The secondary number field is prefilled with the stored "user_mobile_number" and is sent
		// as SecondaryMobileNo.
		userMobileNo.setText(String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_mobile_number")));

		btnCurrentlocaion  = findViewById(R.id.btnCurrentlocaion);
		btngooglelocation  = findViewById(R.id.btngooglelocation);
		btnCurrenttime = findViewById(R.id.btnCurrenttime);
		btnselecteddate = findViewById(R.id.btnselecteddate);
		btnselectedtime =findViewById(R.id.btnselectedtime);
		// All five buttons share this activity's onClick.
		btnCurrenttime.setOnClickListener(this);
		btnselecteddate.setOnClickListener(this);
		btnselectedtime.setOnClickListener(this);
		btnCurrentlocaion.setOnClickListener(this);
		btngooglelocation.setOnClickListener(this);
		// The Bangla branch also labels the location and Now buttons, which the English branch
		// leaves to the layout and to the resets further down.
		if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
			toolbar.setTitle(R.string.Report_problem_bad_exp_toolbar_bd);
			tooltext.setText(R.string.Report_problem_bad_exp_toolbar_bd);
			hedertext.setText(R.string.Rpbe_problem_area_bd);
			bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
			bottomNavigationView.getMenu().getItem(1).setTitle(R.string.complaintbangla);
			bottomNavigationView.getMenu().getItem(2).setTitle("ট্র্যাকিং");
			textlocation.setText(R.string.Rpbe_problem_location_bd);
			textTime.setText(R.string.Rpbe_problem_time_bd);
			textfloor.setText(R.string.Rpbe_floor_bd);
			radioindoor.setText(R.string.Rpbe_indoor_bd);
			radiooutdoor.setText(R.string.Rpbe_outdoor_bd);
			radiocurrentloc.setText(R.string.Rpbe_current_location_bd);
			btnCurrentlocaion.setText(R.string.Rpbe_current_location_bd);
			if(!FromSelectedGoogleLocation){
				radiogooglelocation.setText(R.string.Rpbe_select_location_bd);
				btngooglelocation.setText(R.string.Rpbe_select_location_bd);
			}
			btnCurrenttime.setText(R.string.Rpbe_now_bd);
			radioCurrenttime.setText(R.string.Rpbe_now_bd);
			buttonSubmit.setText(R.string.Rpbe_submit_bd);

		} else if (Selectedlanguage.equalsIgnoreCase("English")) {
			toolbar.setTitle(R.string.Report_problem_bad_exp_toolbar);
			tooltext.setText(R.string.Report_problem_bad_exp_toolbar);
			hedertext.setText(R.string.Rpbe_problem_area);
			bottomNavigationView.getMenu().getItem(0).setTitle("Home");
			bottomNavigationView.getMenu().getItem(1).setTitle("Report Problem");
			bottomNavigationView.getMenu().getItem(2).setTitle("Tracking");
			textlocation.setText(R.string.Rpbe_problem_location);
			textTime.setText(R.string.Rpbe_problem_time);
			textfloor.setText(R.string.Rpbe_floor);
			radiocurrentloc.setText(R.string.Rpbe_current_location);
			if(!FromSelectedGoogleLocation)
				radiogooglelocation.setText(R.string.Rpbe_select_location);
			textfloor.setText(R.string.Rpbe_floor);
			radioindoor.setText(R.string.Rpbe_indoor);
			radiooutdoor.setText(R.string.Rpbe_outdoor);
			radioCurrenttime.setText(R.string.Rpbe_now);
			buttonSubmit.setText(R.string.Rpbe_submit);
		}
		setfloorInformation();
		radiooutdoor.setChecked(true);
		radioCurrenttime.setChecked(true);
		// While no map location is chosen, the current location button shows as selected and the
		// select-location button as unselected, with the English prompt unless the language is
		// Bangla.
		if(!FromSelectedGoogleLocation) {
			btnCurrentlocaion.setBackgroundResource(R.drawable.corner_gradient_header);
			btnCurrentlocaion.setTextColor(getResources().getColor(R.color.colorWhite));
			if (!Selectedlanguage.equalsIgnoreCase("Bangla")) {
				btngooglelocation.setText("Select Location");
			}
			btngooglelocation.setBackgroundResource(R.drawable.corner_noselected_header);
			btngooglelocation.setTextColor(getResources().getColor(R.color.colorred));
		}
		// For example at 14:05 the date controls show the day as "MM/dd/yyyy" and the time
		// controls "14:05", and these same strings become Selecteddate and selectedtime.
		if(!FromSelectedtime){
			btnCurrenttime.setBackgroundResource(R.drawable.corner_gradient_header);
			btnCurrenttime.setTextColor(getResources().getColor(R.color.colorWhite));
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			String currentDateandTime = sdf.format(System.currentTimeMillis());
			Selecteddate=currentDateandTime;
			radiogselecteddate.setText(currentDateandTime);
			btnselecteddate.setText(currentDateandTime);
			btnselecteddate.setTextColor(getResources().getColor(R.color.colorred));
			Calendar c = Calendar.getInstance();
			System.out.println("Current time =&gt; " + c.getTime());
			SimpleDateFormat df = new SimpleDateFormat("HH:mm");
			String formattedDate = df.format(c.getTime());
			selectedtime = formattedDate;
			radiogselectedtime.setText(formattedDate);
			btnselectedtime.setText(formattedDate);
			btnselectedtime.setTextColor(getResources().getColor(R.color.colorred));
		}
		if(!FromSelectedLocation) {
			radiocurrentloc.setChecked(true);

		}
		GPSUtil gpsUtil = new GPSUtil(ReportProblemAndBadExperienceActivity.this);
		// With ProblemAPPID "5" the installed-app spinner is filled and shown; for any other value
		// its row is hidden and Applist keeps whatever it already held.
		if (CommonConstant.ProblemAPPID.equalsIgnoreCase("5")) {
			setappspinneInformation();
			lnapp.setVisibility(View.VISIBLE);

		} else {
			lnapp.setVisibility(View.GONE);
		}
		// The flags are set by hand because on the first run getchecked has not yet installed the
		// group listeners, so setChecked alone would not update them. With "6" stationary and
		// outdoor are forced; otherwise only outdoor is, and the moving and stationary flags keep
		// their values.
		if (CommonConstant.ProblemAPPID.equalsIgnoreCase("6")) {
			radioStationary.setChecked(true);
			radiooutdoor.setChecked(true);
			IsStationary = true;
			IsoutDoor = true;
			Isindoor = false;
			IsMoving = false;
		} else {
			radioStationary.setChecked(false);
			radiooutdoor.setChecked(true);
			IsoutDoor = true;
		}

	}

	public boolean onPrepareOptionsMenu(Menu menu) {
		if (Build.VERSION.SDK_INT > 11) {
			// The language is re-read each time the menu is prepared, so a change made on another
			// screen shows here. The English branch renames every item the Bangla branch renames.
			Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_language"));
			if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
				menu.findItem(R.id.transferdata).setTitle("তথ্য স্তানান্তর");
				menu.findItem(R.id.networkinfo).setTitle("নেটওয়ার্ক তথ্য");
				menu.findItem(R.id.robicare).setTitle("রবি সেবা");
				menu.findItem(R.id.robistories).setTitle("অ্যাপ বিস্তারিত");
				menu.findItem(R.id.setting).setTitle("সেটিংস");
				menu.findItem(R.id.logout).setTitle("লগ আউট");
				menu.findItem(R.id.networkoutage).setTitle("নেটওয়ার্ক সমস্যা");
				menu.findItem(R.id.notification).setTitle("নটিফিকেশন");
				menu.findItem(R.id.feedback).setTitle("ফিডব্যাক");
				menu.findItem(R.id.query).setTitle("নেটওয়ার্ক জিজ্ঞাসা");
				menu.findItem(R.id.myinfo).setTitle(R.string.My_profile_bd);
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
			}

		}
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * The comment is checked first, so an empty comment is flagged on its own field before the
	 * floor is considered; the floor fails only on the blank single-space entry.
	 */
	private boolean isValid() {
		if (TextUtils.isEmpty(etsuggestion.getText().toString())) {
			etsuggestion.setError("Comment is required.");
			return false;
		}else if(genderInfo.equalsIgnoreCase(" ")){
			CommonTask.showToast(ReportProblemAndBadExperienceActivity.this,"Please select floor..");
			return false;
		}
		return true;
	}
	/**
	 * Acts only when the spinner's selected row is a TextView: it focuses the spinner, marks that
	 * row with an error and red text, replaces its text with the message and opens the dropdown
	 * through performClick.
	 */
	private void setSpinnerError(Spinner spinner, String error){
		View selectedView = spinner.getSelectedView();
		if (selectedView != null && selectedView instanceof TextView){
			spinner.requestFocus();
			TextView selectedTextView = (TextView) selectedView;
			selectedTextView.setError("error");
			selectedTextView.setTextColor(Color.RED);
			selectedTextView.setText(error);
			spinner.performClick();
		}
	}
	/**
	 * The two arrays are parallel, five entries each, and both listeners index the English one, so
	 * the server always receives the English label; picking position 2 in either list stores
	 * "1-6". Position 0, a single space, is the value isValid treats as no floor chosen.
	 */
	private void setfloorInformation() {
		final String[] entityNames = {" ","নিচ তলা", "১-৬", "৭-১২", "১২+"};
		final String[] entityNamesEnglish = {" ","Ground floor", "1-6", "7-12", "12+"};
		Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_language"));
		if(Selectedlanguage.equalsIgnoreCase("Bangla")){
			genderAdapter = new GenderAdapter(entityNames, ReportProblemAndBadExperienceActivity.this);
			floor.setAdapter(genderAdapter);
			floor.setPrompt(getString(R.string.gender));
			floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					genderInfo = entityNamesEnglish[position];
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}else{
			genderAdapter = new GenderAdapter(entityNamesEnglish, ReportProblemAndBadExperienceActivity.this);
			floor.setAdapter(genderAdapter);
			floor.setPrompt(getString(R.string.gender));
			floor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					genderInfo = entityNamesEnglish[position];
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
	}
	/**
	 * Applist is taken from the text of the selected row's list_app_name view;
	 * getALLRestaurantRequestWS URI-encodes it as AppsList, and a successful submission clears it
	 * back to "".
	 */
	private void setappspinneInformation() {
		List<AppList> appList = getInstalledApps();
		AppAdapter appAdapter = new AppAdapter(this, appList);
		spinnerapp.setAdapter(appAdapter);
		spinnerapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				TextView appName = (TextView) view.findViewById(R.id.list_app_name);
				Applist = appName.getText().toString();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}
	/**
	 * Installs one listener per radio group; each maps the checked id to its pair of flags, and
	 * ids outside a switch leave the flags untouched. onResume calls it after init on every
	 * resume, replacing the previous listeners.
	 */
	public void getchecked() {
		rdmov.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radioStationary:
						IsStationary = true;
						IsMoving = false;
						break;
					case R.id.radiomoving:
						IsMoving = true;
						IsStationary = false;
						break;
				}
			}
		});
		radioGroupin_out.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radioindoor:
						Isindoor = true;
						IsoutDoor = false;
						break;
					case R.id.radiooutdoor:
						IsoutDoor = true;
						Isindoor = false;
						break;
				}
			}
		});
		radioGrouphouse_office.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radiohouse:
						IsHouse = true;
						IsOffice = false;
						break;
					case R.id.radiooffice:
						IsOffice = true;
						IsHouse = false;
						break;
				}
			}
		});
		// Choosing current location only restores the select-location label here, while choosing
		// the map location hands off to CommonTask.goSettingsActivity.
		radioGrouplocation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radiocurrentloc:
						
						GPSUtil gpsUtil = new GPSUtil(ReportProblemAndBadExperienceActivity.this);
						radiogooglelocation.setText("Select Location");
						break;
					case R.id.radiogooglelocation:
						CommonTask.goSettingsActivity(ReportProblemAndBadExperienceActivity.this);
						break;
				}
			}
		});
		radiotime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.radiogselecteddate:
						// showDialog is the managed-dialog API: onCreateDialog builds the date
						// picker for id 0 on first use and the activity reuses that dialog on
						// later calls.
						showDialog(0);

						break;

					case R.id.radiogselectedtime:
						Calendar mcurrentTime = Calendar.getInstance();
						int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
						int minute = mcurrentTime.get(Calendar.MINUTE);
						TimePickerDialog mTimePicker;
						mTimePicker = new TimePickerDialog(ReportProblemAndBadExperienceActivity.this, new TimePickerDialog.OnTimeSetListener() {
							@Override
							public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
								// Hour and minute are joined without padding, so 9 and 5 give
								// "9:5", where the Now paths would give "09:05".
								radiogselectedtime.setText(selectedHour + ":" + selectedMinute);
								selectedtime=selectedHour + ":" + selectedMinute;

							}
						}, hour, minute, true);//Yes 24 hour time
						mTimePicker.setTitle("Select Time");
						mTimePicker.show();
						break;
					// Resets the date and time fields to the present moment and puts the prompt
					// texts back on the date and time radios.
					case R.id.radioCurrenttime:
						Calendar c = Calendar.getInstance();
						System.out.println("Current time =&gt; " + c.getTime());
						SimpleDateFormat df = new SimpleDateFormat("HH:mm");
						String formattedDate = df.format(c.getTime());
						Selecteddate = new SimpleDateFormat("MM/dd/yyyy").format(c.getTime());
						selectedtime = formattedDate;
						radiogselectedtime.setText("Select Time");
						radiogselecteddate.setText("Select Date");

				}
			}
		});
	}

	/**
	 * Skips packages whose application carries FLAG_SYSTEM and loads the label and icon of each
	 * remaining one through the PackageManager, in the order getInstalledPackages returns them;
	 * the result feeds the app spinner.
	 */
	private List<AppList> getInstalledApps() {
		List<AppList> res = new ArrayList<AppList>();
		List<PackageInfo> packs = getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < packs.size(); i++) {
			PackageInfo p = packs.get(i);
			if (!isSystemPackage(p)) {
				String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
				Drawable icon = p.applicationInfo.loadIcon(getPackageManager());
				res.add(new AppList(appName, icon));
			}
		}
		return res;
	}

	/**
	 * Bit test on the application flags: a non-zero result means FLAG_SYSTEM is set.
	 */
	private boolean isSystemPackage(PackageInfo pkgInfo) {
		return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}
	/**
	 * init must run before getchecked and before the submit listener is attached, because both use
	 * the views init looks up. The user id goes through Integer.parseInt, so "007" becomes "7",
	 * and an empty or non-numeric stored id throws NumberFormatException here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		init();
		getchecked();
		Userid = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_id")));
		registrationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isValid()) {
					ReportProblemAuth();
				}

			}

		});
	}
	/**
	 * Both branches build the same request and differ only in the isBangla argument: "true" for
	 * the Bangla language, "false" otherwise. The progress dialog cannot be cancelled, so it stays
	 * until a Volley callback dismisses it, and any exception while building or queueing is only
	 * logged.
	 */
	private void ReportProblemAuth() {
		try {
			progressDiaglo = new ProgressDialog(ReportProblemAndBadExperienceActivity.this);
			progressDiaglo.setMessage("Please wait...");
			progressDiaglo.setCancelable(false);
			progressDiaglo.show();
			JsonObjectRequest customRequest;
			// Date and time are joined with one space, for example Selecteddate followed by "
			// 14:05"; Uri.encode turns that space into %20 before the value reaches the URL.
			String DateAndTime = Selecteddate+" "+selectedtime;
			if(Selectedlanguage.equalsIgnoreCase("Bangla")){
				// A start latitude of exactly 0.0 means no point was chosen, and the current
				// coordinates are used instead. The field is reset to 0.0 after the request
				// is built, so the next submission falls back the same way.
				if (startLocationLatitude==0.0){
					startLocationLatitude=currentlocationlat;
					startLocationLongitude=currentlocatonlang;
				}
				// Latitude and Longitude always carry the current coordinates, while Location_Lat
				// and Location_Long carry the start point or its fallback; LocationName is sent
				// empty.
				customRequest = new JsonObjectRequest(Request.Method.GET, getALLRestaurantRequestWS(
						Double.toString(currentlocationlat),
						Double.toString(currentlocatonlang),
						ProblemTypeId, ProblemSubtypeId,
						Uri.encode(DateAndTime),
						etsuggestion.getText().toString(),
						Applist, genderInfo, Boolean.toString(IsMoving),
						Boolean.toString(IsStationary),Boolean.toString(Isindoor),
						Boolean.toString(IsoutDoor), Boolean.toString(IsHouse),
						Boolean.toString(IsOffice), Double.toString(startLocationLatitude),
						Double.toString(startLocationLongitude), "true", "",
						userMobileNo.getText().toString()),

						null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// Dismissed before parsing, so a success, a refusal and a parse error all
						// close the dialog.
						progressDiaglo.dismiss();
						try {
							// The body must hold a ReportProblemAndBadExperienceSet object with
							// "is_success" and "slno"; a missing key throws JSONException and
							// lands in the catch. When is_success is anything but "true", nothing
							// more happens and the form stays open.
							JSONObject jsonObject = new JSONObject(response.toString()).getJSONObject("ReportProblemAndBadExperienceSet");
							if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {
								// The serial number is kept in two static fields and in the
								// "problem_id" preference for the screens that follow.
								CommonConstant.FromId = jsonObject.getString("slno");
								CommonConstant.ForProblemId = jsonObject.getString("slno");
								CommonTask.saveDataIntoPreference(ReportProblemAndBadExperienceActivity.this, "problem_id", CommonConstant.ForProblemId);
								Applist="";
								CommonTask.showToast(ReportProblemAndBadExperienceActivity.this, "Submit report success");
								Intent intent = new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTrackingListActivity.class);
								startActivity(intent);
								// dophonesignalstrength receives the "user_id" preference as its
								// first argument and the "user_mobile" preference as its second.
								String mobileno = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_id"));
								String Userid = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_mobile"));
								GPSTracker gpsTracker;
								gpsTracker = new GPSTracker();
								gpsTracker.dophonesignalstrength(mobileno, Userid);
								// Finishing after starting the tracking list keeps back navigation
								// from returning to the submitted form.
								finish();
							}
						} catch (JSONException e) {
							CommonTask.showAlert(ReportProblemAndBadExperienceActivity.this, "Server Error", "oops!");
							finish();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						progressDiaglo.dismiss();
						CommonTask.showAlert(ReportProblemAndBadExperienceActivity.this, "Server Error", "Server Error!");
					}
				}) {
					@Override
					public Map<String, String> getHeaders() throws AuthFailureError {
						Map<String, String> headers = new HashMap<>();
						// Credentials are "mobile:password" read from preferences, Base64-encoded
						// with NO_WRAP so the header stays on one line, and sent under the HTTP
						// Basic scheme.
						String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this.getApplicationContext(), "user_hidden_password"));
						headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
						headers.put("Module", "dHJhbnNhcHA=");
						return headers;
					}
				};
				startLocationLatitude=0.0;
				startLocationLongitude=0.0;
			}else{
				if (startLocationLatitude==0.0){
					startLocationLatitude=currentlocationlat;
					startLocationLongitude=currentlocatonlang;
				}
				customRequest = new JsonObjectRequest(Request.Method.GET, getALLRestaurantRequestWS(
						Double.toString(currentlocationlat),
						Double.toString(currentlocatonlang),
						ProblemTypeId, ProblemSubtypeId,
						Uri.encode(DateAndTime),
						etsuggestion.getText().toString(),
						Applist, genderInfo, Boolean.toString(IsMoving),
						Boolean.toString(IsStationary),Boolean.toString(Isindoor),
						Boolean.toString(IsoutDoor), Boolean.toString(IsHouse),
						Boolean.toString(IsOffice), Double.toString(startLocationLatitude),
						Double.toString(startLocationLongitude), "false", "",
						userMobileNo.getText().toString()),

						null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						progressDiaglo.dismiss();
						try {
							JSONObject jsonObject = new JSONObject(response.toString()).getJSONObject("ReportProblemAndBadExperienceSet");
							if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {
								CommonConstant.FromId = jsonObject.getString("slno");
								CommonConstant.ForProblemId = jsonObject.getString("slno");
								CommonTask.saveDataIntoPreference(ReportProblemAndBadExperienceActivity.this, "problem_id", CommonConstant.ForProblemId);
								Applist="";
								CommonTask.showToast(ReportProblemAndBadExperienceActivity.this, "Submit report success");
								Intent intent = new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTrackingListActivity.class);
								startActivity(intent);
								String mobileno = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_id"));
								String Userid = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_mobile"));
								GPSTracker gpsTracker;
								gpsTracker = new GPSTracker();
								gpsTracker.dophonesignalstrength(mobileno, Userid);
								finish();
							}
						} catch (JSONException e) {
							CommonTask.showAlert(ReportProblemAndBadExperienceActivity.this, "Server Error", "oops!");
							finish();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						progressDiaglo.dismiss();
						CommonTask.showAlert(ReportProblemAndBadExperienceActivity.this, "Server Error", "Server Error!");
					}
				}) {
					@Override
					public Map<String, String> getHeaders() throws AuthFailureError {
						Map<String, String> headers = new HashMap<>();
						String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this.getApplicationContext(), "user_mobile_number"), CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this.getApplicationContext(), "user_hidden_password"));
						headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
						headers.put("Module", "dHJhbnNhcHA=");
						return headers;
					}
				};
				startLocationLatitude=0.0;
				startLocationLongitude=0.0;

			}
			// With Volley's DefaultRetryPolicy the first attempt times out after 100000 ms and one
			// retry is allowed; a backoff multiplier of 1.0 adds 100 percent, so the retry waits
			// up to 200000 ms.
			customRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
			// Queued on the request queue held by the App singleton.
			App.getInstance().addToRequestQueue(customRequest);
		} catch (Exception e) {
			CommonTask.showLog(e.getMessage());
		}
	}
	/**
	 * Records "1" under "splash_screen_permision_allow" before handing off to
	 * CommonTask.goSettingsActivity.
	 */
	@Override
	public void onAllow() {
		CommonTask.saveDataIntoPreference(ReportProblemAndBadExperienceActivity.this,
				"splash_screen_permision_allow", "1");
		CommonTask.goSettingsActivity(ReportProblemAndBadExperienceActivity.this);
	}
	/**
	 * Builds a new RuntimePermissionHandler for coarse location, fine location and network state,
	 * with REQUEST_FOR_PERMISSION as its code and this activity as its listener again.
	 */
	@Override
	public void onDeny() {
		handler = new RuntimePermissionHandler(this, new String[]{
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_NETWORK_STATE
		}, REQUEST_FOR_PERMISSION, this);
	}
	@Override
	public void onMapReady(final GoogleMap googleMap) {
	
	}
	/**
	 * Returns at once unless fine or coarse location is granted. The marker and circle are created
	 * only while markerList is empty, whereas the camera move and address lookup happen on every
	 * non-null result.
	 */
	@Override
	public void onConnected(Bundle bundle) {
		FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(ReportProblemAndBadExperienceActivity.this);
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		client.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
			@Override
			public void onSuccess(Location location) {
				if (location != null) {
					if (googleMap != null) {
						// The marker is placed at the stored current coordinates, not at the
						// returned location. A null location only triggers the toast.
						if (markerList.size() == 0) {
							markerList.add(0, googleMap.addMarker(new MarkerOptions().position(new LatLng(currentlocationlat, currentlocatonlang)).draggable(false)));
							CommonTask.animateMarker(markerList.get(0), new LatLng(currentlocationlat, currentlocatonlang), googleMap);
							// Any older circle is removed first, so the map shows at most one
							// accuracy circle from this method.
							if (accuracyCircle != null) {
								accuracyCircle.remove();
							}
							final CircleOptions circleOptions = new CircleOptions()
									.center(new LatLng(currentlocationlat, currentlocatonlang))
									.radius(accuracy)
									.fillColor(accuracyFillColor)
									.strokeColor(accuracyStrokeColor)
									.strokeWidth(8);
							accuracyCircle = googleMap.addCircle(circleOptions);
						}
						CommonTask.updateCameraForMap(new LatLng(currentlocationlat, currentlocatonlang), googleMap);
						setAddress(new LatLng(currentlocationlat, currentlocatonlang));
					}
				} else {
					CommonTask.showToast(ReportProblemAndBadExperienceActivity.this, "Location not found. Please try again");
				}
			}
		}).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
				CommonTask.showToast(ReportProblemAndBadExperienceActivity.this, "Failed to get location");
			}
		});
	}
	@Override
	public void onConnectionSuspended(int i) {
		
	}
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		
	}
	/**
	 * When the camera stops, the marker chosen by MODE is pinned to the map center and that
	 * place's address is looked up.
	 */
	@Override
	public void onCameraIdle() {
		setAddress(googleMap.getCameraPosition().target);
	}
	/**
	 * While the camera moves, the marker chosen by MODE follows the map center; MODE_DESTINATION
	 * reads index 1, so it needs two markers in the list.
	 */
	@Override
	public void onCameraMove() {
		if (markerList.size() > 0) {
			if (MODE == MODE_SOURCE) {
				CommonTask.animateMarker(markerList.get(0), googleMap.getCameraPosition().target, googleMap);
			} else if (MODE == MODE_DESTINATION) {
				CommonTask.animateMarker(markerList.get(1), googleMap.getCameraPosition().target, googleMap);
			}
		}
	}
	/**
	 * Moves the marker chosen by MODE to latLng and stores the name from
	 * CommonTask.getAddressFromMapLocation as startLocationName or stopLocationName. The remove
	 * and re-add at the same index leave the list order as it was, and nothing happens while the
	 * list is empty.
	 */
	private void setAddress(final LatLng latLng) {
		if (markerList.size() > 0) {
			if (MODE == MODE_SOURCE) {
				Marker marker = markerList.get(0);
				marker.setPosition(latLng);
				markerList.remove(0);
				markerList.add(0, marker);
				startLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
			} else if (MODE == MODE_DESTINATION) {
				Marker marker = markerList.get(1);
				marker.setPosition(latLng);
				markerList.remove(1);
				markerList.add(1, marker);
				stopLocationName = CommonTask.getAddressFromMapLocation(this, latLng);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		
	}

	/**
	 * Handles the same success body as the listeners in ReportProblemAuth: stores the serial
	 * number, clears Applist, opens the tracking list and finishes; a parse error shows a "Failed"
	 * alert and finishes.
	 */
	@Override
	public void onResponse(JSONObject response) {
		try {
			JSONObject jsonObject = new JSONObject(response.toString()).getJSONObject("ReportProblemAndBadExperienceSet");
			if (jsonObject.getString("is_success").equalsIgnoreCase("true")) {

				CommonConstant.FromId = jsonObject.getString("slno");
				CommonConstant.ForProblemId = jsonObject.getString("slno");
				CommonTask.saveDataIntoPreference(this, "problem_id", CommonConstant.ForProblemId);
				this.Applist="";
				CommonTask.showToast(ReportProblemAndBadExperienceActivity.this, "Submit report success");

				Intent intent = new Intent(ReportProblemAndBadExperienceActivity.this, ProblemTrackingListActivity.class);
				startActivity(intent);
				String mobileno = String.valueOf(CommonTask.getDataFromPreference(this, "user_id"));
				String Userid = String.valueOf(CommonTask.getDataFromPreference(ReportProblemAndBadExperienceActivity.this, "user_mobile"));
				GPSTracker gpsTracker;
				gpsTracker = new GPSTracker();
				gpsTracker.dophonesignalstrength(mobileno, Userid);
				finish();
			}
		} catch (JSONException e) {
			CommonTask.showAlert(this, "Failed", "oops!");
			finish();
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
	/**
	 * Builds two parallel arrays of 22 names and 22 values, where name i pairs with value i, so a
	 * new parameter must go at the same index in both. UserLoginId comes from the Userid field set
	 * in onResume, and NetworkType and VERSION_MODEL from CommonConstant.
	 */
	private String getALLRestaurantRequestWS(String Latitude, String
			Longitude, String ProblemTypeID, String ProblemSubTypeID,
											 String ProblemTime, String Comment, String AppsList, String WhichFloor, String isMoving, String isStationary, String isIndoor, String isOutdoor, String isHome,
											 String isOffice, String Location_Lat, String Location_Long, String isBangla, String locationame, String SecondaryMobileNo) {
		Map<String, String> parameters = new HashMap<>();
		String[] parameterNames = {"UserLoginId", "Latitude", "Longitude", "ProblemTypeID",
				"ProblemSubTypeID", "ProblemTime", "Comment", "AppsList", "WhichFloor", "isMoving",
				"isStationary", "isIndoor", "isOutdoor", "isHome", "isOffice", "Location_Lat", "Location_Long",
				"NetworkType", "VERSION_MODEL", "isBangla", "LocationName",
				"SecondaryMobileNo"};
		// free-text values are encoded so they cannot break the query string
		String[] parameterValues = {Userid, Latitude, Longitude, ProblemTypeID, ProblemSubTypeID,
				ProblemTime, Uri.encode(Comment), Uri.encode(AppsList), WhichFloor, isMoving, isStationary, isIndoor, isOutdoor, isHome, isOffice, Location_Lat,
				Location_Long, CommonConstant.NetworkSubType, CommonConstant.VERSION_MODEL, isBangla, locationame, Uri.encode(SecondaryMobileNo)};
		// ProblemTime arrives already encoded, and other values passed without Uri.encode rely on
		// prepareWebserviceRequestHtml turning their spaces into %20.
		String url = prepareWebserviceRequestHtml(CommonConstant.ReportProblemAndBadExperienceSet, parameterNames, parameterValues);

		// The finished URL, query included, is written to the info log.
		Log.i("Web URl Are ", url);
		return url;
	}

	/**
	 * Each branch gives the pressed button the gradient background and white text and gives its
	 * rivals the unselected background and red text; the location pair and the three time buttons
	 * are handled as separate groups.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Re-reads GPS into the current coordinates, so the next report sends the position as
			// of this press.
			case R.id.btnCurrentlocaion:
				GPSUtil gpsUtil = new GPSUtil(ReportProblemAndBadExperienceActivity.this);
				currentlocationlat = gpsUtil.getLatitude();
				currentlocatonlang = gpsUtil.getLongitude();
				// Resetting to 0.0 makes the next submission fall back to the coordinates read
				// just above.
				startLocationLatitude=0.0;
				startLocationLongitude=0.0;
				btnCurrentlocaion.setBackgroundResource(R.drawable.corner_gradient_header);
				btnCurrentlocaion.setTextColor(getResources().getColor(R.color.colorWhite));
				if(Selectedlanguage.equalsIgnoreCase("Bangla")){
					btngooglelocation.setText(R.string.Rpbe_select_location_bd);
				}else{
					btngooglelocation.setText("Select Location");

				}
				btngooglelocation.setBackgroundResource(R.drawable.corner_noselected_header);
				btngooglelocation.setTextColor(getResources().getColor(R.color.colorred));
				break;
			// Only the button looks change here; the coordinates stay as they were and the flow
			// continues in CommonTask.goSettingsActivity.
			case R.id.btngooglelocation:
				btngooglelocation.setBackgroundResource(R.drawable.corner_gradient_header);
				btngooglelocation.setTextColor(getResources().getColor(R.color.colorWhite));
				if(Selectedlanguage.equalsIgnoreCase("Bangla")){
					btnCurrentlocaion.setText(R.string.Rpbe_current_location_bd);
				}else
					btnCurrentlocaion.setText("Current Location");
				btnCurrentlocaion.setBackgroundResource(R.drawable.corner_noselected_header);
				btnCurrentlocaion.setTextColor(getResources().getColor(R.color.colorred));
				CommonTask.goSettingsActivity(ReportProblemAndBadExperienceActivity.this);
				break;
			// Refreshes the date and time to now but leaves FromSelectedtime as it is, so after an
			// earlier pick the next resume still skips the reset in init.
			case R.id.btnCurrenttime:
				btnCurrenttime.setBackgroundResource(R.drawable.corner_gradient_header);
				btnCurrenttime.setTextColor(getResources().getColor(R.color.colorWhite));
				
				btnselecteddate.setText("Select Date");
				btnselecteddate.setBackgroundResource(R.drawable.corner_noselected_header);
				btnselecteddate.setTextColor(getResources().getColor(R.color.colorred));
				btnselectedtime.setText("Select Time");
				btnselectedtime.setBackgroundResource(R.drawable.corner_noselected_header);
				btnselectedtime.setTextColor(getResources().getColor(R.color.colorred));
				Calendar c = Calendar.getInstance();
				System.out.println("Current time =&gt; " + c.getTime());
				SimpleDateFormat df = new SimpleDateFormat("HH:mm");
				String formattedDate = df.format(c.getTime());
				// Selecteddate and selectedtime are refreshed here. The date and time buttons
				// return to their prompt texts.
				Selecteddate = new SimpleDateFormat("MM/dd/yyyy").format(c.getTime());
				selectedtime = formattedDate;
				radiogselectedtime.setText("Select Time");
				radiogselecteddate.setText("Select Date");
				
				break;
			// FromSelectedtime is set even if the picker is then cancelled, which keeps init from
			// resetting the date and time on the next resume.
			case R.id.btnselecteddate:
				btnselecteddate.setBackgroundResource(R.drawable.corner_gradient_header);
				btnselecteddate.setTextColor(getResources().getColor(R.color.colorWhite));
				btnCurrenttime.setText("Now");
				btnCurrenttime.setBackgroundResource(R.drawable.corner_noselected_header);
				btnCurrenttime.setTextColor(getResources().getColor(R.color.colorred));
				btnselectedtime.setBackgroundResource(R.drawable.corner_noselected_header);
				btnselectedtime.setTextColor(getResources().getColor(R.color.colorred));
				showDialog(0);
				FromSelectedtime=true;
				break;
			
			case R.id.btnselectedtime:
				btnselectedtime.setBackgroundResource(R.drawable.corner_gradient_header);
				btnselectedtime.setTextColor(getResources().getColor(R.color.colorWhite));
				btnCurrenttime.setText("Now");
				btnCurrenttime.setBackgroundResource(R.drawable.corner_noselected_header);
				btnCurrenttime.setTextColor(getResources().getColor(R.color.colorred));
				btnselecteddate.setBackgroundResource(R.drawable.corner_noselected_header);
				btnselecteddate.setTextColor(getResources().getColor(R.color.colorred));
				// The picker opens at the current hour and minute in 24-hour mode; its result is
				// stored unpadded, so 9 and 5 become "9:5".
				Calendar mcurrentTime = Calendar.getInstance();
				int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
				int minute = mcurrentTime.get(Calendar.MINUTE);
				TimePickerDialog mTimePicker;
				mTimePicker = new TimePickerDialog(ReportProblemAndBadExperienceActivity.this, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
						btnselectedtime.setText(selectedHour + ":" + selectedMinute);
						selectedtime=selectedHour + ":" + selectedMinute;

					}
				}, hour, minute, true);//Yes 24 hour time
				mTimePicker.setTitle("Select Time");
				mTimePicker.show();
				FromSelectedtime=true;
				break;


		}
		
	}
	/**
	 * Joins name=value pairs with "&", with none after the last, and appends them after "?" to
	 * WEBSERVICE_URL plus the method; names {"a","b"} with values {"1","2"} give WEBSERVICE_URL +
	 * method + "?a=1&b=2". prop_values must be at least as long as prop_names or indexing throws,
	 * and a null value appears as the text "null". With null names only the base URL and method
	 * are returned.
	 */
	public String prepareWebserviceRequestHtml(String methodname, String[] prop_names, String[] prop_values) {
		StringBuilder urlbuffer = new StringBuilder();
		if (prop_names != null) {
			String temp_propspart = "";
			for (int i = 0; i < prop_names.length; i++) {
				if (i == prop_names.length - 1) {
					temp_propspart += prop_names[i] + "=" + prop_values[i];
				} else {
					temp_propspart += prop_names[i] + "=" + prop_values[i] + "&";
				}
			}
			
			urlbuffer.append(CommonConstant.WEBSERVICE_URL + methodname + "?" + temp_propspart);
		} else {
			urlbuffer.append(CommonConstant.WEBSERVICE_URL + methodname);
		}
		String url = urlbuffer.toString();
		// Only spaces are escaped after joining, so "Ground floor" goes out as Ground%20floor,
		// while other characters pass through as given.
		if (url.contains(" ")) {
			return url.replace(" ", "%20");
		}
		return url;
	}
	/**
	 * Only id 0 yields a dialog, a DatePickerDialog opened at today's date, and other ids return
	 * null; with the managed-dialog API this runs once per id and the dialog is reused afterwards.
	 */
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
		Calendar c = Calendar.getInstance();
		int cyear = c.get(Calendar.YEAR);
		int cmonth = c.get(Calendar.MONTH);
		int cday = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		switch (id) {
			case 0:
				return new DatePickerDialog(this, date_listener, cyear, cmonth, cday);
			
		}
		return null;
	}

	/**
	 * selectedMonth is zero-based, hence the +1: a month of 2 and a day of 7 give "3/7/" followed
	 * by the year, without the zero padding of the "MM/dd/yyyy" strings. The same text goes to
	 * Selecteddate and to both date controls.
	 */
	DatePickerDialog.OnDateSetListener date_listener = new DatePickerDialog.OnDateSetListener() {
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			String year1 = String.valueOf(selectedYear);
			String month1 = String.valueOf(selectedMonth);
			String day1 = String.valueOf(selectedDay);
			int month=selectedMonth;
			month=month+1;
			Selecteddate=String.valueOf(month) +"/"+ String.valueOf(selectedDay)+"/"+ String.valueOf(year1);
				radiogselecteddate.setText(String.valueOf(month) +"/"+ String.valueOf(selectedDay)+"/"+ String.valueOf(year1));
				btnselecteddate.setText(String.valueOf(month) +"/"+ String.valueOf(selectedDay)+"/"+ String.valueOf(year1));
		}
	};
	/**
	 * Reverse-geocodes a single result and returns its first address line, or "" when the geocoder
	 * finds nothing or throws IOException.
	 */
	private String getAddress(double lat, double lng) {
		StringBuilder sbAddress = new StringBuilder();
		String strAdd = "";
		try {
			Geocoder geocoder = new Geocoder(this, Locale.getDefault());
			List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
			if (addresses.size() > 0) {
				Address returnedAddress = addresses.get(0);
				strAdd = returnedAddress.getAddressLine(0).toString();
				sbAddress.append(returnedAddress.getLocality()).append("\n");
				sbAddress.append(returnedAddress.getCountryName()).append("\n");
				sbAddress.append(addresses.get(0).getLocality()).append("\n");
				sbAddress.append(addresses.get(0).getAdminArea()).append("\n");
			}
		} catch (IOException connectTimeout) {
			Log.e("tag", connectTimeout.getMessage());
		}
		return strAdd.toString();
	}

}

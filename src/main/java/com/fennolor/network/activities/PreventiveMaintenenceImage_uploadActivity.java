/*
 * Drives an Android screen for logging preventive maintenance at a site: it captures a camera
 * photo, sends a site log with the GPS position and chosen ids, lists past logs and uploads the
 * image to a server with Volley. Tapping the image view raises the lhfrontimage flag, checks
 * camera and storage permissions and starts the camera. onActivityResult turns the returned
 * thumbnail into a Base64 JPEG in the static CommonConstant.MissingVehicleImage1, which
 * Updatevehicle later posts with other CommonConstant statics. OnClickPreventive validates the
 * site code and then sends a GET save. A click in the log list sets CommonConstant.PreventiveID,
 * sends an update and reloads the list. Every request sends a Basic Authorization header built
 * from the stored mobile number and hidden password, plus a fixed Module header.
 */
package com.fennolor.network.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.adapter.PreventiveAdapter;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableEntity;
import com.fennolor.network.entity.databases.remote_model.PreventiveMaintenancLogTableRoot;
import com.fennolor.network.entity.databases.remote_model.SiteStatusList;
import com.fennolor.network.entity.databases.remote_model.SiteTypeList;
import com.fennolor.network.entity.databases.remote_model.SourceList;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.RuntimePermissionHandler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the PreventiveAdapter click listener, so setOnItemClick gets adapter
 * positions, which it uses as indexes into problemTypeCategoryRoot's list.
 */
public class PreventiveMaintenenceImage_uploadActivity extends AppCompatActivity implements PreventiveAdapter.onItemClick {

    /**
     * Request code for the camera and storage permission dialog; onRequestPermissionsResult only
     * reacts to this value.
     */
    private static final int REQUEST_FOR_PERMISSION = 100;
    private static final short MODE_SOURCE = 1, MODE_DESTINATION = 2;
    /**
     * Folder name appended to the external storage root in saveImage, so photos land in a single
     * subfolder there.
     */
    private static final String IMAGE_DIRECTORY = "/demonuts";
    EditText comments,usersitecode;
    BottomNavigationView bottomNavigationView;
    String Selectedlanguage;
     EditText txtnoofimpacktedspodt;
    ProgressBar progress_bar;
    TextView  storidetails;
    private short MODE;
    private AppCompatSpinner selectsource_spinner, selecttype_spinner, selectsite_status_spinner;
    /**
     * Filled in response order by fetchDistrict_List, so a spinner position is also an index into
     * this list.
     */
    private ArrayList<SourceList> districtArrayList;
    private ArrayAdapter<SourceList> districtArrayAdapter;
    private ArrayList<SiteTypeList> SiteTypeListArrayList;
    private ArrayAdapter<SiteTypeList> SiteTypeListArrayAdapter;
    private ArrayList<SiteStatusList> SiteStatusListArrayList;
    private ArrayAdapter<SiteStatusList> SiteStatusListArrayAdapter;
    GPSUtil gpsUtil;
    private JsonObjectRequest request;
    private ArrayList<Marker> markerList;
    private ArrayList<Marker> markerListexisting;
    private RuntimePermissionHandler handler;
    private MapView mapView;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private Circle accuracyCircle;
    /**
     * Stroke alpha is 255 (opaque) while the fill below uses 100 of 255, so the fill is the same
     * blue at roughly 40 percent opacity.
     */
    private int accuracyStrokeColor = Color.argb(255, 130, 182, 228);
    private int accuracyFillColor = Color.argb(100, 130, 182, 228);
    private double currentlocationlat;
    private double currentlocatonlang;
    private double startLocationLatitude, startLocationLongitude;
    private double stopLocationLatitude, stopLocationLongitude;
    private String startLocationName, stopLocationName;
    Double accuracy = 0.0;
    private ProgressDialog progressDiaglo;
    String storidetailsinfo = "";
    public DrawerLayout drawer;
    /**
     * These ids stay empty strings until a spinner selection sets them, and are then formatted
     * into the save URL as they are.
     */
    private String SourceId = "";
    private String SitytypeID = "";
    private String SiteStatusID = "";
    /**
     * Queue owned by this activity, created in onCreate and stopped in onDestroy; only
     * Updatevehicle uses it, while the other requests go through App's shared queue.
     */
    private RequestQueue queue;

    /**
     * progress is replaced by each save, list and update call, and their callbacks dismiss
     * whatever dialog the field holds at that moment; progressDialog belongs to the category
     * fetch.
     */
    private ProgressDialog progress, progressDialog;

    Context context;
    /**
     * Set by the list response; setOnItemClick indexes into its list, so it must be the same list
     * the current adapter was built from.
     */
    PreventiveMaintenancLogTableRoot problemTypeCategoryRoot;
    private PreventiveAdapter adapter;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or they would return null.
        setContentView(R.layout.activity_preventive_maintainence_image_upload);

        // Kept as a field because the anonymous listeners and callbacks need the activity as a
        // Context.
        context = this;
        queue = Volley.newRequestQueue(this);
        progress_bar=findViewById(R.id.progress_bar);
        txtnoofimpacktedspodt=findViewById(R.id.txtnoofimpacktedspodt);
        usersitecode=findViewById(R.id.usersitecode);
        comments=findViewById(R.id.comments);
        bottomNavigationView = findViewById(R.id.buttom_nav_id);
        // Each item starts a new activity and leaves this one on the back stack; returning true
        // keeps the tapped item shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        switch (item.getItemId()) {

                            case R.id.action_item1:
                                startActivity(new Intent(PreventiveMaintenenceImage_uploadActivity.this, NewHomeActivity.class));

                                break;
                            case R.id.action_item2:
                                startActivity(new Intent(PreventiveMaintenenceImage_uploadActivity.this, NewProblemTypeCategoryActivity.class));

                                break;
                            case R.id.action_item3:
                                startActivity(new Intent(PreventiveMaintenenceImage_uploadActivity.this, DataTestActivity.class));

                                break;
                            case R.id.action_item4:
                                startActivity(new Intent(PreventiveMaintenenceImage_uploadActivity.this, ProblemTrackingListActivity.class));

                                break;
                            case R.id.action_item5:
                                startActivity(new Intent(PreventiveMaintenenceImage_uploadActivity.this, NewMoreActivity.class));

                                break;
                        }
                        return true;
                    }
                });
        // Marks the fifth item (index 4) as checked when the screen opens.
        bottomNavigationView.getMenu().getItem(4).setChecked(true);
        // init wires the image view; languageSelection runs after the navigation setup because it
        // retitles these same menu items.
        init();
        languageSelection();
    }

    private void languageSelection() {
        // String.valueOf turns a null preference into the text "null", so the comparison below
        // cannot throw; any value other than Bangla keeps the titles from the menu resource.
        Selectedlanguage = String.valueOf(CommonTask.getDataFromPreference(this, "user_language"));
        if (Selectedlanguage.equalsIgnoreCase("Bangla")) {
            bottomNavigationView.getMenu().getItem(0).setTitle("হোম");
            bottomNavigationView.getMenu().getItem(1).setTitle(R.string.more_speed_bangla);
            bottomNavigationView.getMenu().getItem(2).setTitle(R.string.complaintbangla);
            bottomNavigationView.getMenu().getItem(3).setTitle("ট্র্যাকিং");
            bottomNavigationView.getMenu().getItem(4).setTitle("বিস্তারিত");

        }

    }

    /**
     * Sends the new log as a GET: the URL template is filled with, in order, the mobile number,
     * site code, an empty string, latitude, longitude, the fixed "PreventiveMaintenence" label,
     * SourceId, comment text, SitytypeID and SiteStatusID, so this order must match the
     * placeholders in CommonURL.
     */
    private void getDriverHistoryFromDataBaseSave() {
        try {

            progress = new ProgressDialog(PreventiveMaintenenceImage_uploadActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            // A local GPSUtil hides the field of the same name; the position is read once, at the
            // moment of the save.
            GPSUtil gpsUtil = new GPSUtil(this);
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();

            final String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Save_New,
                    CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                    usersitecode.getText().toString(),
                    "",
                    currentlocationlat,currentlocatonlang,"PreventiveMaintenence",
                    SourceId,comments.getText().toString(),SitytypeID,SiteStatusID);

            // Gets the same auth headers as the other requests; the retry policy set below is a
            // 100000 ms timeout with one retry and multiplier 1.0, so Volley allows 100 s for the
            // first try and 200 s for the retry.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null
                    , new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Dismissed before parsing so the dialog closes even when the response body is
                    // unexpected.
                    progress.dismiss();
                    try {
                        // The body must hold a PreventiveMaintenancLogTable object with Is_Success
                        // and Message strings; success is the text "true" in any case.
                        JSONObject obj = new JSONObject(response.toString());
                        obj = obj.getJSONObject("PreventiveMaintenancLogTable");
                        String status = obj.getString("Is_Success");
                        String message = obj.getString("Message");
                        if (status.equalsIgnoreCase("true")) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            // On success the list screen opens on top of this one; the server
                            // message is shown in both outcomes.
                            Intent intent=new Intent(context, PreventiveMaintenenceImageListActivity.class);
                            startActivity(intent);


                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    // Every Volley failure, whatever its cause, shows the same fixed alert.
                    CommonTask.showAlert(PreventiveMaintenenceImage_uploadActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley calls this for each request; credentials are joined as
                    // "mobile:password", e.g. mobile 0171 and password pw give "0171:pw", then
                    // Base64 encoded with NO_WRAP so the header value holds no line break.
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    hashMap.put("Authorization",
                            String.format(Locale.getDefault(), "Basic %s",
                                    Base64.encodeToString(
                                            creds.getBytes(),
                                            Base64.NO_WRAP
                                    )
                            )
                    );
                    // Fixed module value sent with each request next to the Authorization header.
                    hashMap.put(
                            "Module",
                            "dHJhbnNhcHA="
                    );
                    return hashMap;
                }
            };

            //RetryPolice...

            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            //RequestQueue...
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Exceptions thrown while building or queueing the request are only logged through
            // CommonTask.showLog.
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every navigation case uses FLAG_ACTIVITY_CLEAR_TOP, so if the target is already on the
        // back stack the activities above it are removed instead of a second copy being stacked.
        switch (item.getItemId()) {
            case R.id.data_test:
                Intent dataTestIntent = new Intent(this, DataTestActivity.class);
                dataTestIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dataTestIntent);
                return true;

            case R.id.feedback:
                Intent feedbackIntent = new Intent(this, TransparentFeddbackActivity.class);
                feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(feedbackIntent);
                return true;
            case R.id.logout:
                // Logout blanks five stored keys; the mobile number and hidden password must be
                // cleared because every getHeaders reads them to build the Authorization header.
                CommonTask.saveDataIntoPreference(this, "user_id", "");
                CommonTask.saveDataIntoPreference(this, "user_mobile", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_mobile_number", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_hidden_password", "");
                CommonTask.saveDataIntoPreference(getApplicationContext(), "user_sub_category_id", "");
                Intent myItemInfoIntent = new Intent(this, NewLoginActivity.class);
                myItemInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myItemInfoIntent);
                Toast.makeText(getApplicationContext(), "Logged Out Successfully", Toast.LENGTH_LONG).show();
                // finish removes this screen so Back from the login screen does not return to it.
                finish();
                return true;
            case R.id.myinfo:
                Intent myItemInfoIntent1 = new Intent(this, TransparentPasswordChangeActivity.class);
                myItemInfoIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myItemInfoIntent1);
                return true;
            case R.id.networkinfo:
                Intent networkInfoIntent = new Intent(this, NetworkInfoActivity.class);
                networkInfoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkInfoIntent);
                return true;
            case R.id.networkoutage:
                Intent networkOutageIntent = new Intent(this, TransparentOutageListActivity.class);
                networkOutageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(networkOutageIntent);
                return true;
            case R.id.notification:
                Intent NotificationListActivity = new Intent(this, NotificationListActivity.class);
                NotificationListActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(NotificationListActivity);
                return true;
            case R.id.query:
                Intent queryIntent = new Intent(this, TransparentQueryActivity.class);
                queryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(queryIntent);
                return true;

            case R.id.robicare:
                // Targets this same class; with CLEAR_TOP and the standard launch mode, an
                // existing instance on the stack is finished and a fresh one is created.
                Intent preventiveMaintenanceLog = new Intent(this, PreventiveMaintenenceImage_uploadActivity.class);
                preventiveMaintenanceLog.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(preventiveMaintenanceLog);
                return true;


            case R.id.robistories:
                Intent storiesIntent = new Intent(this, StoriesListActivity.class);
                storiesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(storiesIntent);
                return true;
            case R.id.transferdata:
                Intent transferdataIntent = new Intent(this, DataTransferActivity.class);
                transferdataIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(transferdataIntent);
                return true;
            default:
                // Ids not handled here, such as the home button, go to the default handling.
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * The flag is raised before the permission check because takePhoto only launches the camera
     * while lhfrontimage is true, whether it is called directly or after the permission dialog.
     */
    private void init() {
        imageView1 = (ImageView) findViewById(R.id.missingVehicleImage1);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lhfrontimage = true;
                takePhotoPermission();

            }
        });
    }

    private ImageView imageView1;
    Boolean fromcamera = false;
    Boolean fromgaleery = false;
    /**
     * One-shot gate: set by the image click and cleared once the camera or gallery intent has been
     * started.
     */
    Boolean lhfrontimage = false;
    /**
     * takePhoto starts the camera with the literal request code 1, the same value as GALLERY, and
     * onActivityResult treats code 1 as a camera result.
     */
    private int GALLERY = 1, CAMERA = 2;

    /**
     * Loads the category list into the source spinner: each PMCategoryList entry becomes a
     * SourceList with PM_CATEGORYID as id and PM_CATEGORYNAME as name, and choosing an entry
     * stores its id in SourceId for the save URL.
     */
    private void fetchDistrict_List() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The template has no arguments here, so the URL is the CommonURL value itself.
        final String url = String.format(CommonURL.getInstance().GetPMCategory_List_New);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("TAG", "onResponse: "+response);
                progressDialog.dismiss();
                try {
                    JSONObject obj = response.getJSONObject("PMCategoryData");
                    Log.d("TAG", "onResponse: "+obj);
                    JSONArray ar = obj.getJSONArray("PMCategoryList");
                    Log.d("TAG", "onResponseAR: "+ar);
                    // The adapter and listener are rebuilt and set on each pass, so after the last
                    // entry the spinner shows the whole list; an empty array leaves the spinner
                    // unchanged.
                    for (int i = 0; i < ar.length(); i++) {
                        SourceList source = new SourceList();
                        source.setSourceId(ar.getJSONObject(i).getString("PM_CATEGORYID"));
                        source.setSourceName(ar.getJSONObject(i).getString("PM_CATEGORYNAME"));

                        districtArrayList.add(source);
                        districtArrayAdapter = new ArrayAdapter<SourceList>(context, R.layout.spinner_item_new, districtArrayList);
                        districtArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectsource_spinner.setAdapter(districtArrayAdapter);
                        districtArrayAdapter.notifyDataSetChanged();
                        selectsource_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Reads by position from districtArrayList, which matches the
                                // adapter order because both use the same list.
                                SourceId = districtArrayList.get(i).getSourceId();


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                } catch (JSONException e) {
                    // A parse failure partway keeps the entries already added before it.
                    e.printStackTrace();
                }
            }
        }, error -> {
                    // On a network error the dialog closes with no message to the user.
                    progressDialog.dismiss();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                String creds = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                hashMap.put("Authorization",
                        String.format(Locale.getDefault(), "Basic %s",
                                Base64.encodeToString(
                                        creds.getBytes(),
                                        Base64.NO_WRAP
                                )
                        )
                );
                hashMap.put(
                        "Module",
                        "dHJhbnNhcHA="
                );
                return hashMap;
            }
        };

        //RetryPolice...

        request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
        //RequestQueue...
        App.getInstance().addToRequestQueue(request);
    }

    /**
     * The camera is launched from the else branch when both permissions are held; otherwise
     * onRequestPermissionsResult launches it for request code 100 once the camera is granted.
     */
    private void takePhotoPermission() {
        // Asks when either permission is missing, so both are requested together under code 100.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_FOR_PERMISSION);
        } else {
            takePhoto();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks at the real camera permission state instead of grantResults, so the camera still
        // opens when storage is denied but the camera is granted.
        if (requestCode == REQUEST_FOR_PERMISSION
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    /**
     * Opens the system image picker with code GALLERY; startActivityForResult returns at once, so
     * the flag is cleared right after the launch, not after a pick.
     */
    public void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY);
        if (lhfrontimage) {
            lhfrontimage = false;
        }
    }

    private void takePhoto() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take the capture intent nothing happens, and the flag stays set for the
        // next try.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            if (lhfrontimage) {
                // No output URI is given, so the camera app returns only a small thumbnail bitmap
                // in the "data" extra, which onActivityResult reads.
                startActivityForResult(cameraIntent, 1);
                lhfrontimage = false;
            }

        }

    }

    /**
     * Writes a bitmap as a JPEG at quality 90 into the IMAGE_DIRECTORY folder under external
     * storage, asks the media scanner to index it and returns the file's absolute path, or an
     * empty string when writing fails.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.

        if (!wallpaperDirectory.exists()) {

            // mkdirs also creates any missing parent folders.
            wallpaperDirectory.mkdirs();
        }

        try {

            // The file is named after the current time in milliseconds; a second save in the same
            // millisecond gets the same name, createNewFile then returns false and the stream
            // below overwrites that file.
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            // Registers the path as image/jpeg with no completion callback so gallery apps can
            // list it.
            MediaScannerConnection.scanFile(context,
                    new String[]{f.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();

            return f.getAbsolutePath();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // Reached only after an IOException; callers must treat an empty result as failure.
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with code 1 is handled; canceled captures and other codes leave
        // the image and the stored Base64 as they were.
        super.onActivityResult(requestCode, resultCode, data);

        // Camera thumbnail returned by takePhoto()
        if (resultCode == RESULT_OK && requestCode == 1) {

            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            // Shown before the null check, so a null thumbnail clears the image view.
            imageView1.setImageBitmap(thumbnail);

            if (thumbnail != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] byteArrayImage = baos.toByteArray();
                // Compressed at quality 100 and Base64 encoded with NO_WRAP into a static field,
                // which lasts past this activity and is what Updatevehicle posts as IMAGELOCATION.
                CommonConstant.MissingVehicleImage1 = Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
                Base64.encodeToString(byteArrayImage, Base64.NO_WRAP);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers of the queue made in onCreate; requests sent through App's shared
        // queue are not touched.
        queue.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Loads the user's past logs by mobile number: Gson maps the whole response onto
     * PreventiveMaintenancLogTableRoot and a new PreventiveAdapter shows its list, with this
     * activity as click listener; headers and retry policy match the save request.
     */
    private void getDriverHistoryFromDataBase() {
        try {

            progress = new ProgressDialog(PreventiveMaintenenceImage_uploadActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();

            final String url = String.format(CommonURL.getInstance().GetPreventiveMaintenancLog, CommonTask.getDataFromPreference(getApplicationContext(),
                    "user_mobile_number"));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null
                    , new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    // The parsed root is kept in a field because setOnItemClick looks entries up
                    // in it by position.
                    problemTypeCategoryRoot = new Gson().fromJson(response.toString(), PreventiveMaintenancLogTableRoot.class);

                    // A null list, for example when the key is absent, leaves the current adapter
                    // in place.
                    if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                        adapter = new PreventiveAdapter(problemTypeCategoryRoot.problemTypeCategoryRoots, getApplicationContext());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(PreventiveMaintenenceImage_uploadActivity.this);


                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    // Any failure shows the same fixed alert as the save request.
                    CommonTask.showAlert(PreventiveMaintenenceImage_uploadActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    hashMap.put("Authorization",
                            String.format(Locale.getDefault(), "Basic %s",
                                    Base64.encodeToString(
                                            creds.getBytes(),
                                            Base64.NO_WRAP
                                    )
                            )
                    );
                    hashMap.put(
                            "Module",
                            "dHJhbnNhcHA="
                    );
                    return hashMap;
                }
            };

            //RetryPolice...

            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            //RequestQueue...
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    /**
     * The View parameter fits the layout's onClick convention; it only opens CaresListActivity.
     */
    public void OnviewCustomer(View view) {

        Intent intent = new Intent(PreventiveMaintenenceImage_uploadActivity.this, CaresListActivity.class);
        startActivity(intent);
    }

    private boolean isValid()
    {
        // Empty text fails first; the length checks below use trimmed text, so input of only
        // spaces passes this test and then fails the minimum length.
        if(TextUtils.isEmpty(usersitecode.getText().toString())){
            usersitecode.setError("Site code is required.");
            return false;
        }
        else if (usersitecode.getText().toString().trim().length()<7 && usersitecode.getText().toString().trim().length()<10 ){
            usersitecode.setError("Site code length should be 7 to 10");
            return false;
        }else if(usersitecode.getText().toString().trim().length()>10){
            usersitecode.setError("Site code length should be 7 to 10");
            return false;
        }else
            return true;

    }


    /**
     * Called from the layout; the save request goes out only after the site code passes isValid.
     */
    public void OnClickPreventive(View view) {
        if (isValid())
        {
            getDriverHistoryFromDataBaseSave();
        }

    }

    /**
     * Closes an open log entry by the reference in CommonConstant.PreventiveID and, on success,
     * reloads the list; the GPS reading refreshes the location fields, but the URL takes only the
     * id.
     */
    private void getDriverHistoryFromDataBaseUpdate() {
        try {

            progress = new ProgressDialog(PreventiveMaintenenceImage_uploadActivity.this);
            progress.setMessage("Please wait...");
            progress.setCancelable(false);
            progress.show();
            GPSUtil gpsUtil = new GPSUtil(this);
            currentlocationlat = gpsUtil.getLatitude();
            currentlocatonlang = gpsUtil.getLongitude();

            // setOnItemClick must set PreventiveID before this runs, since the URL reads it from
            // the static.
            final String url = String.format(CommonURL.getInstance().PreventiveMaintenancLog_Update,
                   CommonConstant.PreventiveID);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null
                    , new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    progress.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        obj = obj.getJSONObject("PreventiveMaintenancLogTable");
                        String status = obj.getString("Is_Success");
                        String message = obj.getString("Message");
                        if (status.equalsIgnoreCase("true")) {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            // The reload makes a new progress dialog in the shared field after
                            // this one was dismissed, so the list shows the changed entry.
                            getDriverHistoryFromDataBase();


                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    CommonTask.showAlert(PreventiveMaintenenceImage_uploadActivity.this, "Server Error", "Server Error!");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    String creds = String.format(Locale.getDefault(), "%s:%s",
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                            CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                    hashMap.put("Authorization",
                            String.format(Locale.getDefault(), "Basic %s",
                                    Base64.encodeToString(
                                            creds.getBytes(),
                                            Base64.NO_WRAP
                                    )
                            )
                    );
                    hashMap.put(
                            "Module",
                            "dHJhbnNhcHA="
                    );
                    return hashMap;
                }
            };

            //RetryPolice...

            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            //RequestQueue...
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showLog(e.getMessage());
        }
    }

    @Override
    public void setOnItemClick(int position) {

        // The position comes from the adapter built on this same list, so both must refer to the
        // same response.
        PreventiveMaintenancLogTableEntity problemTypeCategoryEntity = problemTypeCategoryRoot.problemTypeCategoryRoots.get(position);
        final String refferenceID = problemTypeCategoryEntity.REFERENCENUMBER;
        // Only entries whose ENDTIME is an empty string are sent for update; entries that already
        // have an end time do nothing on click.
        if (problemTypeCategoryEntity.ENDTIME.equalsIgnoreCase("")) {
          // Stored in the static first because getDriverHistoryFromDataBaseUpdate reads the id
          // from CommonConstant rather than taking a parameter.
          CommonConstant.PreventiveID=problemTypeCategoryEntity.REFERENCENUMBER;
            getDriverHistoryFromDataBaseUpdate();


        }

    }


    /**
     * Posts the photo as a JSON body: REFERENCEID and SITECODE from CommonConstant, IMAGELOCATION
     * holding the Base64 JPEG from onActivityResult, Comments from txtnoofimpacktedspodt and an
     * empty CREATEDTIME, sent on this activity's own queue.
     */
    private void Updatevehicle() {

        String url = CommonURL.getInstance().GetUploadImage;
        JSONObject obj = new JSONObject();
        // Shown for the whole request; every outcome in the callbacks below hides it again.
        progress_bar.setVisibility(View.VISIBLE);
        try {
            // If one of these statics is null, Android's JSONObject.put removes that key, so the
            // body is sent without it instead of with a null.
            obj.put("REFERENCEID", CommonConstant.RefferenceId);
            obj.put("CREATEDTIME", "");
            obj.put("SITECODE", CommonConstant.SiteCode);
            obj.put("IMAGELOCATION", CommonConstant.MissingVehicleImage1);
            obj.put("Comments",txtnoofimpacktedspodt.getText().toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url,
                obj,
                response -> {

                    // display response
                    Log.d("TAG", "Updatevehicle: " + response);
                    try {
                        // Success is read from AlarmImageUploadData.Is_Success equal to "true" in
                        // any case; a missing key ends in the catch block below.
                        JSONObject obj1 = response.getJSONObject("AlarmImageUploadData");
                        String status = obj1.getString("Is_Success");
                        if (status.equalsIgnoreCase("true")) {

                            Toast.makeText(this, "Image Upload Successfully", Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);

                            // On success the details screen opens and finish removes this one, so
                            // Back does not return to the upload form.
                            Intent intent = new Intent(this, PreventiveMaintenenceDetailsActivity.class);

                            String jsonResponse = response.toString();
                            startActivity(intent);
                            finish();


                        } else {
                            Toast.makeText(this, "Invaild Request", Toast.LENGTH_SHORT).show();
                            progress_bar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progress_bar.setVisibility(View.GONE);
                    }
                },
                error -> {

                    // The toast shows the VolleyError's string form, typically its class name and
                    // message.
                    Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
                    progress_bar.setVisibility(View.GONE);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                String creds = String.format(Locale.getDefault(), "%s:%s",
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number"),
                        CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password"));
                headers.put("Authorization",
                        String.format(Locale.getDefault(), "Basic %s",
                                Base64.encodeToString(
                                        creds.getBytes(),
                                        Base64.NO_WRAP
                                )
                        )
                );
                headers.put(
                        "Module",
                        "dHJhbnNhcHA="
                );
                return headers;
            }

        };
        // A 60 s timeout with one retry and multiplier 1.0 gives the retry 120 s, so one upload
        // can take about three minutes before the error callback runs.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
        queue.add(request);

    }

    /**
     * Layout click handler; it posts whatever the CommonConstant statics hold, even when no photo
     * was taken in this screen.
     */
    public void OnSubmit(View view) {

        Updatevehicle();
    }
}

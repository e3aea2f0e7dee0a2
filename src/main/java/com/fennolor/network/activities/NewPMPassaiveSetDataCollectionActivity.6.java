package com.fennolor.network.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.R;
import com.fennolor.network.entity.databases.remote_model.PmPassiveENtity;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.fennolor.network.utils.GPSUtil;
import com.fennolor.network.utils.MyEditTextView;
import com.fennolor.network.utils.OMSLocalDb;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passive site data-collection form: saves the entered values to the local
 * database or submits them to the server, and tracks the alarm checkbox
 * selections.
 */
public class NewPMPassaiveSetDataCollectionActivity extends AppCompatActivity
        implements Response.Listener<JSONObject>, Response.ErrorListener {

    Context context;

    MyEditTextView TotalActiveDCloadA, TotalACpowerloadARYB, DHrunhour,
            DGfuelconsumption, BatterycapacityAH, RectifierBrand, SolarCapacityKW, Energymeterreading,
            MainGroundingValue, RobiCode, ATCode , Remarks;
    TextView txtSolarCapacity;
    String MLSEL = "";
    GPSUtil gpsUtil;

    String psTowerCategorys = "";
    String  psSiteIndoors = "";
    String  psLeaseoutoperators = "";
    String  psLeaseinoperators= "";
    String   psLeaseoutModalitys = "";
    String  psLeaseoutMnoCounts = "";
    String  psLeaseoutnonMnoCounts = "";
    String  psNoKitfrees = "";
    String  psTowerHeights = "";
    String  psRobiup6ms = "";
    String   psRobiup7ms = "";
    String   psRobiup9ms = "";
    String   psNoofUnusedPole = "";
    String   psActiveGeneratorCapacitys = "";
    String  psNoofOtherTenantSharingDGs= "";
    String   psBTSMSettingStatuss= "";
    String psNoofBatteryBanks= "";
    String   psBatterytypes = "";
    String psRectifierStatus = "";
    String  psCoolingTypes = "";
    String   psSitetypes = "";
    String    psSecurityGuards= "";
    String psMainGroundingStatuss= "";
    String  psRectifiergroundings = "";
    String psACSPDgroundingstatuss = "";
    String psDCSPDgroundingstatuss = "";
    String psEnergymeterstatuss = "";

    String psspinner_rectifier_quantitys = "";
    String psactive_dg_runs = "";
    String psleased_out_modality2s = "";
    String psleased_out_modality3s = "";
    String psleaseOut_operator_name2s = "";
    String psleaseOut_operator_name3s = "";
    String psactive_gen_brands = "";
    private String psSitestatus = "";
    private String psSiteOwner = "";





    private RequestQueue queue;

    OMSLocalDb localDb;


    private double startLocationLatitude = 0, startLocationLongitude = 0;


    private ProgressDialog progress;


    private String spinner_cooling_typeId = "";



    PmPassiveENtity pmActiveENtity = new PmPassiveENtity() ;

 /**
  * Entry point for the submit button. context and the edit views must already be bound.
  */
 public void OnClickInght(View view) {



      boolean b = CommonTask.checkInternet(this);

     String string = RobiCode.getText().toString();
     String atCode = ATCode.getText().toString();

     boolean ROBI = false;
     boolean ATCODE = false;
     if (!string.equalsIgnoreCase("")) {

          ROBI = true;
     }

     if (!atCode.equalsIgnoreCase("")) {

         ATCODE = true;
     }
      Log.d("TAG", "OnClickInght: " + ROBI + ATCODE);



     // At least one of the two codes must be non-empty. A whitespace-only entry counts as entered,
     // because only the exact empty string is rejected.
     if (ROBI || ATCODE) {

         // With no connection the user is offered a local save instead of the POST.
         if (b == false) {
             OnFeedback();
         } else {

             Updatevehicle();

         }



     } else
         {

         Toast.makeText(context, "Please enter Robi Code or AT code", Toast.LENGTH_LONG).show();

    }



 }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Runs only for requests that register this activity as their listener, and it goes to
     * NewHomeActivity.
     */
    @Override
    public void onResponse(JSONObject response) {
        Intent intent = new Intent(this, NewHomeActivity.class);
        startActivity(intent);
    }





    /**
     * Copies the current form into pmActiveENtity and writes it to the local database. That one
     * entity instance is reused, so every save overwrites the fields assigned here.
     */
    private void PmPassiveDataset_local_db_insert() {

        Random random = new Random();

        // Draws 0 to 9999 and pads it to four digits, so 42 becomes "0042". Nothing here compares
        // it with ids already stored.
        int rCode = random.nextInt(10000);
        String UniqueCode = String.format("%04d", rCode);
        // Location is read at save time, not when the form was opened.
        gpsUtil = new GPSUtil(NewPMPassaiveSetDataCollectionActivity.this);
        startLocationLatitude = gpsUtil.getLatitude();
        startLocationLongitude = gpsUtil.getLongitude();

        // The database is opened per save and closed right after the insert.
        localDb = new OMSLocalDb(this);
        localDb.open();



        pmActiveENtity.PASSIVEID =  UniqueCode;
        pmActiveENtity.ROBISITECODE =  RobiCode.getText().toString();
        pmActiveENtity.ATCODE =  ATCode.getText().toString();
        pmActiveENtity.SITESTATUS =  psSitestatus;
        pmActiveENtity.SITEOWNER =  psSiteOwner;
        pmActiveENtity.TOWERCATEGORY =  psTowerCategorys;
        pmActiveENtity.SITEINDOOROUTDOOR =  psSiteIndoors;
        pmActiveENtity.LEASEOUTOPERATORNAME =  psLeaseoutoperators;
        pmActiveENtity.LEASEDINOPERATORNAME =  psLeaseinoperators;
        pmActiveENtity.LEASEOUTMODALITY =  psLeaseoutModalitys;
        pmActiveENtity.LEASEDOUTMNOCOUNT_BL_GP_TT =  psLeaseoutMnoCounts;
        pmActiveENtity.LEASEDOUTNON_MNO_COUNT =  psLeaseoutnonMnoCounts;
        pmActiveENtity.NUMBEROFFREEKIT =  psNoKitfrees;
        pmActiveENtity.TOWERHEIGHT =  psTowerHeights;
        pmActiveENtity.ROBIUPTO6MPOLENUMBER =  psRobiup6ms;
        pmActiveENtity.ROBI_7_TO_8M_POLENUMBER =  psRobiup7ms;
        pmActiveENtity.ROBI_9M_AND_ABOVE_POLENUMBER =  psRobiup9ms;
        pmActiveENtity.NOOF_UNUSED_POLE =  psNoofUnusedPole;
        pmActiveENtity.ACTIVEGENERATORCAPACITY =  psActiveGeneratorCapacitys;
        pmActiveENtity.ACTIVEGENERATORWITHBRAND =  psactive_gen_brands;
        pmActiveENtity.NOOFACTIVEDG =  psactive_dg_runs;
        pmActiveENtity.NOOFOTHERTENANTSHARINGDG =  psNoofOtherTenantSharingDGs;
        pmActiveENtity.DHRUNHOUR =  DHrunhour.getText().toString();
        pmActiveENtity.DGFUELCONSUMPTION =  DGfuelconsumption.getText().toString();
        pmActiveENtity.BTSMSETTINGSTATUS =  psBTSMSettingStatuss;
        pmActiveENtity.NOOFBATTERYBANK =  psNoofBatteryBanks;
        pmActiveENtity.BATTERYTYPE =  psBatterytypes;
        pmActiveENtity.BATTERYCAPACITY_AH =  BatterycapacityAH.getText().toString();
        pmActiveENtity.RECTIFIERBRAND =  RectifierBrand.getText().toString();
        pmActiveENtity.RECTIFIERQUANTITY =  psspinner_rectifier_quantitys;
        pmActiveENtity.RECTIFIERSETTINGSTATUS =  psRectifierStatus;
        pmActiveENtity.SOLARCAPACITY_KW =  SolarCapacityKW.getText().toString();
        pmActiveENtity.COOLINGSYSTEMTYPE =  psCoolingTypes;
        pmActiveENtity.SITETYPE =  psSitetypes;
        pmActiveENtity.TOTALACTIVEDCLOAD_A =  TotalActiveDCloadA.getText().toString();
        pmActiveENtity.TOTALACPOWERLOAD_A_R_Y_B =  TotalACpowerloadARYB.getText().toString();
        pmActiveENtity.SECURITYGUARDMODALITY =  psSecurityGuards;
        pmActiveENtity.MAINGROUNDINGSTATUS =  psMainGroundingStatuss;
        pmActiveENtity.MAINGROUNDINGVALUE =  MainGroundingValue.getText().toString();
        pmActiveENtity.RECTIFIERGROUNDING =  psRectifiergroundings;
        pmActiveENtity.ACSPDGROUNDINGSTATUS =  psACSPDgroundingstatuss;
        pmActiveENtity.DCSPDGROUNDINGSTATUS =  psDCSPDgroundingstatuss;
        pmActiveENtity.ENERGYMETERSTATUS =  psEnergymeterstatuss;
        pmActiveENtity.ENERGYMETERREADING =  Energymeterreading.getText().toString();
        // Holds the alarm string built by onCheckboxClicked.
        pmActiveENtity.SITEENVIRONMENTALSTATUS =  MLSEL;
        // Stores the value held in spinner_cooling_typeId.
        pmActiveENtity.STATUS =  spinner_cooling_typeId;
        pmActiveENtity.LEASEDOUTOPERATOR2 =  psleaseOut_operator_name2s;
        pmActiveENtity.LEASEDOUTOPERATOR3 =  psleaseOut_operator_name3s;
        pmActiveENtity.LEASEDOUTMODALITY2 =  psleased_out_modality2s;
        pmActiveENtity.LEASEDOUTMODALITY3 =  psleased_out_modality3s;
        // The creator is the logged-in user's mobile number from preferences.
        pmActiveENtity.CREATEDBY =  CommonTask.getDataFromPreference(this, "user_mobile_number");
        // Local rows store an empty serving cell. The server request fills this key from
        // txtSolarCapacity instead.
        pmActiveENtity.SERVINGCELL = "";
        // Coordinates are stored here as text, but the server request sends them as JSON numbers.
        pmActiveENtity.LATITUDE =  String.valueOf(startLocationLatitude);
        pmActiveENtity.LONGITUDE =  String.valueOf(startLocationLongitude);
        pmActiveENtity.REMARKS =  Remarks.getText().toString();


        localDb.insertPasssiveData(pmActiveENtity);

        localDb.close();
    }





    /**
     * Posts the form to the server. The progress dialog cannot be cancelled by the user, so every
     * path out of the request (success, parse failure, network error) has to dismiss it or the
     * screen stays blocked.
     */
    private void Updatevehicle() {

        progress = new ProgressDialog(context);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        String url =CommonURL.getInstance().PMDataCollectionEntitySave_Passive;

        // Keys must match the server's field names exactly. Apart from CREATEDTIME and
        // SERVINGCELL, they mirror the local insert.
        JSONObject object = new JSONObject();

        // A JSONException is only logged. The request is still sent with whatever keys were added
        // before the failure.
        try {
            new Random();
            gpsUtil = new GPSUtil(NewPMPassaiveSetDataCollectionActivity.this);
            startLocationLatitude = gpsUtil.getLatitude();
            startLocationLongitude = gpsUtil.getLongitude();

            object.put("ROBISITECODE",  RobiCode.getText().toString());
            object.put("ATCODE",  ATCode.getText().toString());
            object.put("SITESTATUS",  psSitestatus);
            object.put("SITEOWNER",  psSiteOwner);
            object.put("TOWERCATEGORY",  psTowerCategorys);
            object.put("SITEINDOOROUTDOOR",  psSiteIndoors);
            object.put("LEASEOUTOPERATORNAME",  psLeaseoutoperators);
            object.put("LEASEDINOPERATORNAME",  psLeaseinoperators);
            object.put("LEASEOUTMODALITY",  psLeaseoutModalitys);
            object.put("LEASEDOUTMNOCOUNT_BL_GP_TT",  psLeaseoutMnoCounts);
            object.put("LEASEDOUTNON_MNO_COUNT",  psLeaseoutnonMnoCounts);
            object.put("NUMBEROFFREEKIT",  psNoKitfrees);
            object.put("TOWERHEIGHT",  psTowerHeights);
            object.put("ROBIUPTO6MPOLENUMBER",  psRobiup6ms);
            object.put("ROBI_7_TO_8M_POLENUMBER",  psRobiup7ms);
            object.put("ROBI_9M_AND_ABOVE_POLENUMBER",  psRobiup9ms);
            object.put("NOOF_UNUSED_POLE",  psNoofUnusedPole);
            object.put("ACTIVEGENERATORCAPACITY",  psActiveGeneratorCapacitys);
            object.put("ACTIVEGENERATORWITHBRAND",  psactive_gen_brands);
            object.put("NOOFACTIVEDG",  psactive_dg_runs);
            object.put("NOOFOTHERTENANTSHARINGDG",  psNoofOtherTenantSharingDGs);
            object.put("DHRUNHOUR",  DHrunhour.getText().toString());
            object.put("DGFUELCONSUMPTION",  DGfuelconsumption.getText().toString());
            object.put("BTSMSETTINGSTATUS",  psBTSMSettingStatuss);
            object.put("NOOFBATTERYBANK",  psNoofBatteryBanks);
            object.put("BATTERYTYPE",  psBatterytypes);
            object.put("BATTERYCAPACITY_AH", BatterycapacityAH.getText().toString());
            object.put("RECTIFIERBRAND",  RectifierBrand.getText().toString());
            object.put("RECTIFIERQUANTITY",  psspinner_rectifier_quantitys);
            object.put("RECTIFIERSETTINGSTATUS",  psRectifierStatus);
            object.put("SOLARCAPACITY_KW",  SolarCapacityKW.getText().toString());
            object.put("COOLINGSYSTEMTYPE",  psCoolingTypes);
            object.put("SITETYPE",  psSitetypes);
            object.put("TOTALACTIVEDCLOAD_A",  TotalActiveDCloadA.getText().toString());
            object.put("TOTALACPOWERLOAD_A_R_Y_B",  TotalACpowerloadARYB.getText().toString());
            object.put("SECURITYGUARDMODALITY",  psSecurityGuards);
            object.put("MAINGROUNDINGSTATUS",  psMainGroundingStatuss);
            object.put("MAINGROUNDINGVALUE",  MainGroundingValue.getText().toString());
            object.put("RECTIFIERGROUNDING",  psRectifiergroundings);
            object.put("ACSPDGROUNDINGSTATUS",  psACSPDgroundingstatuss);
            object.put("DCSPDGROUNDINGSTATUS",  psDCSPDgroundingstatuss);
            object.put("ENERGYMETERSTATUS",  psEnergymeterstatuss);
            object.put("ENERGYMETERREADING", Energymeterreading.getText().toString());
            object.put("SITEENVIRONMENTALSTATUS",  MLSEL);
            object.put("STATUS",  spinner_cooling_typeId);
            object.put("LEASEDOUTOPERATOR2",  psleaseOut_operator_name2s);
            object.put("LEASEDOUTOPERATOR3",  psleaseOut_operator_name3s);
            object.put("LEASEDOUTMODALITY2",  psleased_out_modality2s);
            object.put("LEASEDOUTMODALITY3",  psleased_out_modality3s);
            object.put("REMARKS",  Remarks.getText().toString());
            object.put("CREATEDBY",  CommonTask.getDataFromPreference(this, "user_mobile_number"));
            // Sent empty from the client.
            object.put("CREATEDTIME", "");

            object.put("SERVINGCELL", txtSolarCapacity.getText().toString());
            object.put("LATITUDE",  startLocationLatitude);
            object.put("LONGITUDE", startLocationLongitude);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("Object", "Updatevehicle: " + object);

        // This request uses its own lambdas, so the activity's onResponse and onErrorResponse do
        // not handle it.
        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST,
                url,
                object,
                response -> {

                    Log.d("InsightCollection", "InsightCollection: "+response.toString());
                    // Dismissed before parsing so the dialog closes even if the body is malformed.
                    progress.dismiss();

                    try {
                        JSONObject jobj = new JSONObject(response.toString());
                        // Expects {"DataResult": {"Is_Success": ..., "Message": ...}}. A missing
                        // key throws, which lands in the catch below, so no toast is shown.
                        JSONObject jsonObjectData_ = jobj.getJSONObject("DataResult");


                        String isSuccess = jsonObjectData_.getString("Is_Success");
                        String Message = jsonObjectData_.getString("Message");

                        // Only a case-insensitive "true" counts as success and leaves the form.
                        // Any other value shows the message and keeps the entered data on screen.
                        if (isSuccess.equalsIgnoreCase("true")) {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                            // Success moves on to NewMoreActivity, the same screen the offline
                            // dialog leads to.
                            Intent n = new Intent(context, NewMoreActivity.class);
                            startActivity(n);
                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
                        }

                        Log.d("InsightCollection", "InsightCollection: "+response.toString());


                    } catch (Exception e) {
                        e.printStackTrace();
                        progress.dismiss();
                    }

                },
                error -> {
                    // Network errors only close the dialog. The form stays as entered, with no
                    // message shown.
                    progress.dismiss();

                }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<String, String>();

                String encoded;
                String mUsername = CommonTask.getDataFromPreference(getApplicationContext(), "user_mobile_number");
                String mPassword = CommonTask.getDataFromPreference(getApplicationContext(), "user_hidden_password");
                // Basic credentials are "mobile:password" taken from preferences at the moment the
                // request is sent, not when the form was opened.
                String toEncode = String.format(Locale.getDefault(), "%s:%s", mUsername, mPassword);

                // NO_WRAP keeps Base64 from adding a line break, which would otherwise end up
                // inside the header value.
                encoded = Base64.encodeToString(toEncode.getBytes(), Base64.NO_WRAP);

                String auth = String.format(Locale.getDefault(), "Basic %s", encoded);


                // Fixed module identifier sent with every request from this screen.
                String moduleName = "dHJhbnNhcHA=";

                headers.put("Authorization", auth);
                headers.put("Module", moduleName);

                return headers;
            }
        };
        // 60 s initial timeout with Volley's default retry count and backoff. A retry after a
        // timeout can deliver the same POST to the server more than once.
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // queue must already be created before this runs.
        queue.add(myReq);
    }



    private boolean isValid() {
        // Fails when either code is empty, so both must be filled for this to pass.
        if (TextUtils.isEmpty(RobiCode.getText().toString()) ||
                TextUtils.isEmpty(ATCode.getText().toString())



        ) {

            Toast.makeText(context, "Please enter Robi Code or AT code", Toast.LENGTH_LONG).show();
            return false;
        }



        return true;

    }
    /**
     * Each field holds its checkbox's label while checked. The label text is what gets stored, so
     * editing it changes saved data.
     */
    String checkBoxACmainsfails = "", checkBoxDClowvoltages = "", checkBoxHightemperatures = "", checkBoxRectifierfaults = "",
            checkBoxDooropens = "", checkBoxSmokealarms = "", checkBoxWateralarms = "", checkDGonloadalarms = "",
            checkBoxDGfaultalarms = "", checkBoxGeneratorserivealarms = "", checkBoxDGlowfuelalarms = "", checkBoxACfaultalarms = "",
            checkBoxIVSfautlalarms = "";

    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        // Checkbox ids not listed here leave every field unchanged, but MLSEL is still rebuilt.
        switch (view.getId()) {
            case R.id.checkBoxACmainsfail:
                if (checked) checkBoxACmainsfails = "AC mains fail";
                else checkBoxACmainsfails = " ";
                break;
            case R.id.checkBoxDClowvoltage:
                if (checked) checkBoxDClowvoltages = "DC low voltage";
                else checkBoxDClowvoltages = "";
                break;
            case R.id.checkBoxHightemperature:
                if (checked) checkBoxHightemperatures = "High temperature";
                else checkBoxHightemperatures = "";
                break;
            case R.id.checkBoxRectifierfault:
                if (checked) checkBoxRectifierfaults = "Rectifier fault";
                else checkBoxRectifierfaults = "";
                break;
            case R.id.checkBoxDooropen:
                if (checked) checkBoxDooropens = "Door open";
                else checkBoxDooropens = "";
                break;
            case R.id.checkBoxSmokealarm:
                if (checked) checkBoxSmokealarms = "Smoke alarm";
                else checkBoxSmokealarms = "";
                break;
            case R.id.checkBoxWateralarm:
                if (checked) checkBoxWateralarms = "Water alarm";
                else checkBoxWateralarms = "";
                break;
            case R.id.checkDGonloadalarm:
                if (checked) checkDGonloadalarms = "DG on load alarm";
                else checkDGonloadalarms = "";
                break;
            case R.id.checkBoxDGfaultalarm:
                if (checked) checkBoxDGfaultalarms = "DG fault alarm";
                else checkBoxDGfaultalarms = "";
                break;
            case R.id.checkBoxGeneratorserivealarm:
                if (checked) checkBoxGeneratorserivealarms = "Generator serive alarm";
                else checkBoxGeneratorserivealarms = "";
                break;
            case R.id.checkBoxDGlowfuelalarm:
                if (checked) checkBoxDGlowfuelalarms = "DG low fuel alarm";
                else checkBoxDGlowfuelalarms = "";
                break;
            case R.id.checkBoxACfaultalarm:
                if (checked) checkBoxACfaultalarms = "AC fault alarm";
                else checkBoxACfaultalarms = "";
                break;
            case R.id.checkBoxIVSfautlalarm:
                if (checked) checkBoxIVSfautlalarms = "IVS fault alarm";
                else checkBoxIVSfautlalarms = "";
                break;


        }
        // Rebuilt on every click as 13 comma-separated slots in a fixed order, so each alarm keeps
        // its position even when unchecked. Example: only DC low voltage and Door open ticked
        // gives ",DC low voltage,,,Door open,,,,,,,,". Stays "" until the first checkbox click.
        MLSEL = checkBoxACmainsfails + "," + checkBoxDClowvoltages + "," + checkBoxHightemperatures + "," + checkBoxRectifierfaults + ","
                + checkBoxDooropens + "," + checkBoxSmokealarms + "," + checkBoxWateralarms + "," + checkDGonloadalarms + "," + checkBoxDGfaultalarms + ","
                + checkBoxGeneratorserivealarms + "," + checkBoxDGlowfuelalarms + "," + checkBoxACfaultalarms + "," + checkBoxIVSfautlalarms;

    }


    public void OnFeedback() {

        // Offline-save prompt. Yes stores the form locally and leaves. No leaves without storing
        // anything. Because the dialog is cancelable, pressing back closes it with nothing saved
        // and the form still open.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_offilne_save);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout yesBtn = dialog.findViewById(R.id.yesBtn);
        RelativeLayout noBtn = dialog.findViewById(R.id.noBtn);

        dialog.show();
        dialog.setCancelable(true);


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The insert runs before navigation, so the form fields are still readable when
                // they are copied into the entity.
                PmPassiveDataset_local_db_insert();
                Toast.makeText(context, "Data Offline Save Successfully", Toast.LENGTH_LONG).show();
                Intent n = new Intent(context,NewMoreActivity.class);
                startActivity(n);
                dialog.dismiss();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent n = new Intent(context,NewMoreActivity.class);
                startActivity(n);
                dialog.dismiss();
            }
        });
    }


}

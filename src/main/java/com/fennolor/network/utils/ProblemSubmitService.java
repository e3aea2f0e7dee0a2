/*
 * Runs in the background and, every 30 seconds, checks the signal strength in
 * CommonConstant.SignalStrength; when it is below -85 it files an automatic problem report with
 * the current GPS position. The report goes as a GET request through the shared Volley queue.
 * onCreate reads the user and problem ids from preferences and arms a self-reposting Runnable on
 * the main-thread Handler, and onDestroy removes it. report builds the query string through
 * getALLRestaurantRequestWS and prepareWebserviceRequestHtml, and the service itself is the Volley
 * listener for that request.
 */
package com.fennolor.network.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.base.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProblemSubmitService extends Service implements RuntimePermissionHandler.RuntimePermissionListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private static String TAG = "GPSTracker";

    private static final String BASEBAND_VERSION = "gsm.version.baseband";
    private GPSUtil gpsUtil;

    public static final String BROADCAST_ACTION = "DBService";

    Intent intent;

    long j;

    SharedPreferencesHelper sharedPreferencesHelper;

    private Context mContext;

    Notification myNotication;

    private NotificationManager notificationManager;

    private RuntimePermissionHandler runtimePermissionHandler;

    private final Handler handler = new Handler();

    private JsonObjectRequest request;

    private CharSequence text;

    String loginId;

    int userLoginID;

    String mobileno;

    private String respones_results;

    String Problemid;

    public static boolean IsDropped = false;


    /**
     * Reposts itself before checking, so the 30 s cycle keeps going whether or not a report is
     * sent. For example, a strength of "-90" triggers report, while "-80" or "0" does nothing; a
     * non-numeric value makes parseInt throw.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {

            handler.postDelayed(this, 30000);
            if (Integer.parseInt(CommonConstant.SignalStrength) < 0 && Integer.parseInt(CommonConstant.SignalStrength) < -85) {

                report();
            }
        }


    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        mContext = this;
        super.onCreate();

        gpsUtil = new GPSUtil(mContext);
        // Intent built on the "DBService" action.
        intent = new Intent(BROADCAST_ACTION);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        sharedPreferencesHelper = new SharedPreferencesHelper();
        loginId = String.valueOf(CommonTask.getDataFromPreference(this, "user_id"));
        mobileno = String.valueOf(CommonTask.getDataFromPreference(this, "user_mobile"));
        // The first tick comes 30 s later, so Problemid, assigned on the next line, is already set
        // by then.
        startTherHandelar();

        Problemid = String.valueOf(CommonTask.getDataFromPreference(this, "problem_id"));
    }

    /**
     * Removing before posting keeps a second call from starting a second, parallel 30 s chain.
     */
    public void startTherHandelar() {
        handler.removeCallbacks(mUpdateTimeTask);
        handler.postDelayed(mUpdateTimeTask, 30000);
    }


    /**
     * Asks the server whether a notification was sent for Problemid. When is_success is "true"
     * (case-insensitive), it resets both CommonConstant.ForProblemId and the stored "problem_id"
     * to "0". JSON errors are swallowed.
     */
    private void setnotification() {
        try {
            String Url = String.format(CommonURL.getInstance().rb_checksendnotification, Problemid);
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        JSONObject mainObj = obj.getJSONObject("checksendnotification");

                        if (mainObj.getString("is_success").equalsIgnoreCase("true")) {
                            CommonConstant.ForProblemId = "0";
                            CommonTask.saveDataIntoPreference(mContext,
                                    "problem_id",
                                    "0");


                        }
                    } catch (JSONException e) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CommonTask.analyzeVolleyError("Passenger History Activity", error);

                }
            }) {
                // Sends an empty header map in place of Volley's defaults.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };
            // 100 s timeout with Volley's default retry count and backoff multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().

                    addToRequestQueue(jsonObjectRequest);

        } catch (Exception ex) {

            CommonTask.showErrorLog(ex.getMessage());

        }

    }

    @Override
    public boolean onUnbind(Intent intent) {


        return super.onUnbind(intent);

    }

    @Override
    public void onDestroy() {
        // The Runnable reposts itself, so without this removal the Handler would keep running it
        // after the service is gone.
        handler.removeCallbacks(mUpdateTimeTask);
        super.onDestroy();
    }


    @Override
    public void onAllow() {


    }

    @Override
    public void onDeny() {

    }

    /**
     * Stamps the report with the local time as "HH:mm", URL-encoded so the colon survives the
     * query string. It then sends fixed values: type 1, subtype 7, comment "Automatic", empty apps
     * list, floor 0, moving and outdoor and office true, the other flags false. The GPS latitude
     * and longitude fill both the position and the location fields.
     */
    public void report() {


        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String strDate = simpleDateFormat.format(calendar.getTime());

        String url = getALLRestaurantRequestWS(Double.toString(gpsUtil.getLatitude()), Double.toString(gpsUtil.getLongitude()), "1", "7", Uri.encode(strDate), "Automatic", "", "0", "true", "false", "false", "true", "false", "true", Double.toString(gpsUtil.getLatitude()), Double.toString(gpsUtil.getLongitude()));

        try {
            // The service is both success and error listener, so results land in onResponse and
            // onErrorResponse below.
            request = new JsonObjectRequest(Request.Method.GET, url, null, this, this);
            // 60 s timeout, one retry, and a backoff multiplier of 1.0, so the retry also waits 60
            // s.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0f
            ));


            App.getInstance().

                    addToRequestQueue(request);


        } catch (Exception ex) {

            CommonTask.showErrorLog(ex.getMessage());

        }


    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Reads ReportProblemAndBadExperienceSet.is_success, but neither outcome changes any state;
     * malformed JSON is ignored.
     */
    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONObject obj1 = new JSONObject(response.toString());
            JSONObject mainObj = obj1.getJSONObject("ReportProblemAndBadExperienceSet");

            if (mainObj.getString("is_success").equalsIgnoreCase("true")) {

            }

        } catch (JSONException e) {
        }

    }

    private String getALLRestaurantRequestWS(String Latitude, String Longitude, String ProblemTypeID, String ProblemSubTypeID, String ProblemTime, String Comment, String AppsList, String WhichFloor, String isMoving, String isStationary, String isIndoor, String isOutdoor, String isHome, String isOffice, String Location_Lat, String Location_Long) {
        // The round trip through Integer.parseInt normalises the stored id, and a non-numeric
        // "user_id" throws NumberFormatException out to report.
        String LoginId = String.valueOf(Integer.parseInt(CommonTask.getDataFromPreference(this, "user_id")));


        String[] value = null;
        String[] param = null;
        Map<String, String> params = new HashMap<String, String>();
        // Names and values pair by index, 18 each, and NetworkType comes last from
        // CommonConstant.NetworkSubType.
        param = new String[]{"UserLoginId", "Latitude", "Longitude", "ProblemTypeID", "ProblemSubTypeID", "ProblemTime", "Comment", "AppsList", "WhichFloor", "isMoving", "isStationary", "isIndoor", "isOutdoor", "isHome", "isOffice", "Location_Lat", "Location_Long", "NetworkType"};
        value = new String[]{LoginId, Latitude, Longitude, ProblemTypeID, ProblemSubTypeID, ProblemTime, Comment, AppsList, WhichFloor, isMoving, isStationary, isIndoor, isOutdoor, isHome, isOffice, Location_Lat, Location_Long, CommonConstant.NetworkSubType};

        String url_html = prepareWebserviceRequestHtml(CommonConstant.ReportProblemAndBadExperienceSet, param, value);
        Log.i("Web URl Are ", url_html);
        return url_html;
    }

    /**
     * Joins param[i]=value[i] with "&" and no trailing separator, so value must be at least as
     * long as param. With a null param, only the base URL plus the method is returned. Example:
     * param {"a","b"} and value {"1","x y"} give WEBSERVICE_URL + method + "?a=1&b=x%20y".
     */
    public String prepareWebserviceRequestHtml(String methodName, String[] param, String[] value) {
        String urlWS = "";
        if (param != null) {
            String urlParams = "";
            for (int i = 0; i < param.length; i++) {
                if (i == param.length - 1)
                    urlParams += param[i] + "=" + value[i];
                else
                    urlParams += param[i] + "=" + value[i] + "&";
            }
            urlWS = CommonConstant.WEBSERVICE_URL + methodName + "?" + urlParams;
        } else {
            urlWS = CommonConstant.WEBSERVICE_URL + methodName;
        }
        // Only spaces are escaped here; any other reserved character in a value passes through as
        // is.
        if (urlWS.contains(" ")) {
            urlWS = urlWS.replace(" ", "%20");
        }
        return urlWS;
    }

}

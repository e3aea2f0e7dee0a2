package com.fennolor.network.utils;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fennolor.network.base.App;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the phone's position, network, cell, SIM, battery and device details into the
 * CommonConstant fields and sends them to the server.
 * As a started service it sends them for the signed-in user every user_selected_time minutes;
 * screens also make a plain instance with new and call dophonesignalstrength after an action,
 * which then works through the application context. Either way the fields are kept up to date
 * from then on: each cell, signal or service change, new position and battery broadcast refreshes
 * them.
 */
public class GPSTracker extends Service {

    private static final int DEFAULT_INTERVAL_MINUTES = 15;
    private static final long LOCATION_UPDATE_MS = 10000;

    /** The application whose telephony, location and battery are watched. */
    private static Context watched;

    private Handler handler;
    private long intervalMs;

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            String userId = CommonTask.getDataFromPreference(GPSTracker.this, "user_id");
            String mobile = CommonTask.getDataFromPreference(GPSTracker.this, "user_mobile_number");
            if (mobile.isEmpty()) {
                mobile = CommonTask.getDataFromPreference(GPSTracker.this, "user_mobile");
            }
            // Nothing is sent while nobody is signed in; the schedule keeps running for the next
            // sign-in.
            if (!userId.isEmpty()) {
                dophonesignalstrength(userId, mobile);
            }
            handler.postDelayed(this, intervalMs);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        intervalMs = getIntervalMinutes() * 60L * 1000L;
        refreshDeviceInfo(this, null);
        watch(this);
        handler.removeCallbacks(uploadTask);
        handler.postDelayed(uploadTask, intervalMs);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(uploadTask);
        }
        super.onDestroy();
    }

    /**
     * Minutes between uploads: the value the transfer screen last set (a preset or typed minutes),
     * else the saved preset choice, else 15.
     */
    private int getIntervalMinutes() {
        String[] candidates = {CommonConstant.GetTimeforservice, CommonTask.getDataFromPreference(this, CommonConstant.user_selected_time)};
        for (String candidate : candidates) {
            try {
                int minutes = Integer.parseInt(candidate.trim());
                if (minutes > 0) {
                    return minutes;
                }
            } catch (NumberFormatException e) {
                // Try the next one.
            }
        }
        return DEFAULT_INTERVAL_MINUTES;
    }

    private Context getWorkingContext() {
        return getBaseContext() != null ? this : App.getInstance();
    }

    /**
     * Refreshes the CommonConstant device fields and posts them, with the test results and form
     * values the calling screen left there, as one JSON object to rb_PhoneSignalStrength_Set.
     */
    public void dophonesignalstrength(String userId, String mobile) {
        final Context context = getWorkingContext();
        if (context == null) {
            CommonTask.showErrorLog("Signal upload skipped: no application context");
            return;
        }
        try {
            refreshDeviceInfo(context, mobile);
            watch(context);
            CommonConstant.Counter++;
            JSONObject body = buildBody(userId, mobile);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, CommonURL.getInstance().rb_PhoneSignalStrength_Set, body,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            CommonTask.showLog("Signal upload: " + response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    CommonTask.analyzeVolleyError("Signal upload", error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    String auth = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(context, "user_mobile_number"),
                            CommonTask.getDataFromPreference(context, "user_hidden_password"));
                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP)));
                    headers.put("Module", "dHJhbnNhcHA=");
                    return headers;
                }
            };
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
    }

    private static JSONObject buildBody(String userId, String mobile) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("UserId", userId == null ? "" : userId);
        body.put("Mobile", mobile == null ? "" : mobile);

        body.put("MobileNo", CommonConstant.MobileNo);
        body.put("Imei", CommonConstant.Imei);
        body.put("IMSI", CommonConstant.IMSI);
        body.put("Operator_Name", CommonConstant.Operator_Name);
        body.put("Operator_Name_sim2", CommonConstant.Operator_Name_sim2);
        body.put("IsWifi", CommonConstant.IsWifi != null && CommonConstant.IsWifi);
        body.put("ISWIFI", CommonConstant.ISWIFI);
        body.put("NetworkType", CommonConstant.NetworkType);
        body.put("NetworkSubType", CommonConstant.NetworkSubType);
        body.put("NetworkOperator", CommonConstant.NetworkOperator);
        body.put("Mcc", CommonConstant.Mcc);
        body.put("Mnc", CommonConstant.Mnc);
        body.put("Lat", CommonConstant.Lat);
        body.put("Lang", CommonConstant.Lang);
        body.put("Accuricy", CommonConstant.Accuricy);
        body.put("Altitude", CommonConstant.Altitude);
        body.put("NoofSim", CommonConstant.NoofSim);
        body.put("Simserial", CommonConstant.Simserial);
        body.put("SimNo", CommonConstant.SimNo);
        body.put("Counter", CommonConstant.Counter);
        body.put("Lac", CommonConstant.Lac);
        body.put("PSC", CommonConstant.PSC);
        body.put("CID", CommonConstant.CID);
        body.put("CELLID", CommonConstant.CELLID);
        body.put("PCI", CommonConstant.PCI);
        body.put("TAC", CommonConstant.TAC);
        body.put("ARFCN", CommonConstant.ARFCN);
        body.put("EARFCN", CommonConstant.EARFCN);
        body.put("ASULEVEL", CommonConstant.ASULEVEL);
        body.put("ASUSLAVEL", CommonConstant.ASUSLAVEL);
        body.put("SignalStrength", CommonConstant.SignalStrength);
        body.put("BitErrorRate", CommonConstant.BitErrorRate);
        body.put("Ecio", CommonConstant.Ecio);
        body.put("Snr", CommonConstant.Snr);
        body.put("RSRP", CommonConstant.RSRP);
        body.put("RSSNR", CommonConstant.RSSNR);
        body.put("CQI", CommonConstant.CQI);
        body.put("RSCP", CommonConstant.RSCP);
        body.put("CellInfoGsm_Asulavel", CommonConstant.CellInfoGsm_Asulavel);
        body.put("CellInfoGsm_Dbmlevel", CommonConstant.CellInfoGsm_Dbmlevel);
        body.put("CellInfoGsm_Signallevel", CommonConstant.CellInfoGsm_Signallevel);
        body.put("CellInfoGsm_HASCODE", CommonConstant.CellInfoGsm_HASCODE);
        body.put("CellInfoCdma_Asulavel", CommonConstant.CellInfoCdma_Asulavel);
        body.put("CellInfoCdma_Dbmlevel", CommonConstant.CellInfoCdma_Dbmlevel);
        body.put("CellInfoCdma_Signallevel", CommonConstant.CellInfoCdma_Signallevel);
        body.put("CellInfoCdma_HASCODE", CommonConstant.CellInfoCdma_HASCODE);
        body.put("CellInfoLte_Asulavel", CommonConstant.CellInfoLte_Asulavel);
        body.put("CellInfoLte_Dbmlevel", CommonConstant.CellInfoLte_Dbmlevel);
        body.put("CellInfoLte_Signallevel", CommonConstant.CellInfoLte_Signallevel);
        body.put("CellInfoLte_HASCODE", CommonConstant.CellInfoLte_HASCODE);
        body.put("IS_Roaming", CommonConstant.IS_Roaming);
        body.put("IP", CommonConstant.IP);
        body.put("Macaddress", CommonConstant.Macaddress);
        body.put("Sim1_Mid", CommonConstant.Sim1_Mid);
        body.put("Sim2_Iccid", CommonConstant.Sim2_Iccid);
        body.put("Sim2_mIconTint", CommonConstant.Sim2_mIconTint);

        body.put("Battery_Level", CommonConstant.Battery_Level);
        body.put("Battery_Scale", CommonConstant.Battery_Scale);
        body.put("Battery_Percentage", CommonConstant.Battery_Percentage);
        body.put("Battery_Voltage", CommonConstant.Battery_Voltage);
        body.put("Battery_Tempurature", CommonConstant.Battery_Tempurature);

        body.put("VERSION_RELESE", CommonConstant.VERSION_RELESE);
        body.put("VERSION_INCREMENTAL", CommonConstant.VERSION_INCREMENTAL);
        body.put("VERSION_SDK", CommonConstant.VERSION_SDK);
        body.put("VERSION_BOARD", CommonConstant.VERSION_BOARD);
        body.put("VERSION_SERIAL", CommonConstant.VERSION_SERIAL);
        body.put("VERSION_BRAND", CommonConstant.VERSION_BRAND);
        body.put("VERSION_DEVICE", CommonConstant.VERSION_DEVICE);
        body.put("VERSION_FINGERPRINT", CommonConstant.VERSION_FINGERPRINT);
        body.put("VERSION_HOST", CommonConstant.VERSION_HOST);
        body.put("VERSION_MANUFACTURER", CommonConstant.VERSION_MANUFACTURER);
        body.put("VERSION_MODEL", CommonConstant.VERSION_MODEL);
        body.put("VERSION_ID", CommonConstant.VERSION_ID);
        body.put("Baseban_Version", CommonConstant.Baseban_Version);
        body.put("Cpu_Usage", CommonConstant.Cpu_Usage);
        body.put("App_version", CommonConstant.App_version);
        body.put("GetTimeforservice", CommonConstant.GetTimeforservice);

        // What the calling screen left: speed test results, browsing times, the data-sharing
        // description (Sim2_Imsi) and indoor/outdoor choice (Sim2_Mid), the reported problem.
        body.put("Ping_Test", CommonConstant.Ping_Test);
        body.put("Download_Test", CommonConstant.Download_Test);
        body.put("Upload_Test", CommonConstant.Upload_Test);
        body.put("BrowserDescription", CommonConstant.BrowserDescription);
        body.put("YouTubeInfo", CommonConstant.YouTubeInfo);
        body.put("Sim2_Imsi", CommonConstant.Sim2_Imsi);
        body.put("Sim2_Mid", CommonConstant.Sim2_Mid);
        body.put("FromId", CommonConstant.FromId);
        body.put("ForProblemId", CommonConstant.ForProblemId);
        return body;
    }

    /**
     * Fills the CommonConstant device fields from the platform. Every source that needs a
     * permission the user has not given is skipped and leaves its fields as they were.
     * Sim2_Imsi and Sim2_Mid are not touched: the data-sharing screen keeps its form values there.
     */
    static void refreshDeviceInfo(Context context, String mobile) {
        if (mobile != null) {
            CommonConstant.MobileNo = mobile;
        }
        readLocation(context);
        readConnection(context);
        readTelephony(context);
        readBattery(context);
        readBuild();
    }

    /**
     * Once an application: refreshes the fields on every cell, signal or service change the telephony
     * reports, every new position and every battery broadcast. Sources without permission are
     * skipped. Runs on the main thread, where the listeners then report.
     */
    private static void watch(Context context) {
        final Context app = context.getApplicationContext();
        if (watched == app) {
            return;
        }
        watched = app;
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            try {
                telephony.listen(new PhoneStateListener() {
                    @Override
                    public void onCellInfoChanged(List<CellInfo> cellInfo) {
                        refreshDeviceInfo(app, null);
                    }

                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        refreshDeviceInfo(app, null);
                    }

                    @Override
                    public void onServiceStateChanged(ServiceState serviceState) {
                        refreshDeviceInfo(app, null);
                    }
                }, PhoneStateListener.LISTEN_CELL_INFO | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
            } catch (SecurityException e) {
                CommonTask.showLog("Cell changes not readable: " + e.getMessage());
            }
        }
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        LocationListener moved = new LocationListener() {
            @Override
            public void onLocationChanged(Location fix) {
                refreshDeviceInfo(app, null);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (location != null && location.getAllProviders().contains(provider)) {
                    location.requestLocationUpdates(provider, LOCATION_UPDATE_MS, 0, moved, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                CommonTask.showLog("Position changes not readable: " + e.getMessage());
            }
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshDeviceInfo(app, null);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private static void readLocation(Context context) {
        GPSUtil gpsUtil = new GPSUtil(context);
        CommonConstant.Lat = gpsUtil.getLatitude();
        CommonConstant.Lang = gpsUtil.getLongitude();
        CommonConstant.Accuricy = gpsUtil.getAccurecy();
        CommonConstant.Altitude = gpsUtil.getAltitude();
    }

    private static void readConnection(Context context) {
        boolean wifi = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (SecurityException e) {
            CommonTask.showErrorLog(e.getMessage());
        }
        CommonConstant.IsWifi = wifi;
        CommonConstant.ISWIFI = String.valueOf(wifi);

        String ip = "";
        String mac = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if ("wlan0".equals(networkInterface.getName())) {
                    byte[] address = networkInterface.getHardwareAddress();
                    if (address != null) {
                        StringBuilder text = new StringBuilder();
                        for (byte b : address) {
                            if (text.length() > 0) {
                                text.append(':');
                            }
                            text.append(String.format(Locale.US, "%02X", b));
                        }
                        mac = text.toString();
                    }
                }
                if (!ip.isEmpty() || networkInterface.isLoopback() || !networkInterface.isUp()) {
                    continue;
                }
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        ip = inetAddress.getHostAddress();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            CommonTask.showErrorLog(e.getMessage());
        }
        CommonConstant.IP = ip;
        CommonConstant.Macaddress = mac;
    }

    private static void readTelephony(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return;
        }

        String operatorName = manager.getNetworkOperatorName();
        if (operatorName == null || operatorName.isEmpty()) {
            operatorName = manager.getSimOperatorName();
        }
        CommonConstant.Operator_Name = operatorName == null ? "" : operatorName;

        String operator = manager.getNetworkOperator();
        if (operator == null || operator.length() < 5) {
            operator = manager.getSimOperator();
        }
        CommonConstant.NetworkOperator = operator == null ? "" : operator;
        if (operator != null && operator.length() >= 5) {
            CommonConstant.Mcc = parseInt(operator.substring(0, 3));
            CommonConstant.Mnc = parseInt(operator.substring(3));
        }

        try {
            CommonConstant.IS_Roaming = String.valueOf(manager.isNetworkRoaming());
        } catch (SecurityException e) {
            CommonTask.showErrorLog(e.getMessage());
        }

        try {
            CommonConstant.IMSI = orEmpty(manager.getSubscriberId());
        } catch (SecurityException e) {
            CommonTask.showLog("IMSI not readable: " + e.getMessage());
        }
        try {
            CommonConstant.Imei = orEmpty(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId());
        } catch (SecurityException e) {
            CommonTask.showLog("IMEI not readable: " + e.getMessage());
        }
        try {
            CommonConstant.Simserial = orEmpty(manager.getSimSerialNumber());
        } catch (SecurityException e) {
            CommonTask.showLog("SIM serial not readable: " + e.getMessage());
        }
        try {
            CommonConstant.SimNo = orEmpty(manager.getLine1Number());
        } catch (SecurityException e) {
            CommonTask.showLog("SIM number not readable: " + e.getMessage());
        }

        int networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                networkType = manager.getDataNetworkType();
                if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                    networkType = manager.getVoiceNetworkType();
                }
            } else {
                networkType = manager.getNetworkType();
            }
        } catch (SecurityException e) {
            CommonTask.showLog("Network type not readable: " + e.getMessage());
        }

        readSubscriptions(context, manager);
        int cellNetworkType = readCells(manager);
        if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
            networkType = cellNetworkType;
        }
        if (networkType != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
            CommonConstant.NetworkSubType = getSubTypeName(networkType);
            CommonConstant.NetworkType = getGenerationName(networkType);
        }
    }

    private static void readSubscriptions(Context context, TelephonyManager manager) {
        int simCount = manager.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                List<SubscriptionInfo> subscriptions = subscriptionManager == null ? null : subscriptionManager.getActiveSubscriptionInfoList();
                if (subscriptions != null) {
                    simCount = subscriptions.size();
                    for (SubscriptionInfo info : subscriptions) {
                        if (info.getSimSlotIndex() == 0) {
                            CommonConstant.Sim1_Mid = String.valueOf(info.getSubscriptionId());
                        } else if (info.getSimSlotIndex() == 1) {
                            CommonConstant.Operator_Name_sim2 = info.getCarrierName() == null ? "" : info.getCarrierName().toString();
                            CommonConstant.Sim2_Iccid = orEmpty(info.getIccId());
                            CommonConstant.Sim2_mIconTint = String.valueOf(info.getIconTint());
                        }
                    }
                }
            } catch (SecurityException e) {
                CommonTask.showLog("SIM list not readable: " + e.getMessage());
            }
        }
        CommonConstant.NoofSim = simCount;
    }

    /**
     * Reads the cells the phone sees. The serving cell sets the cell id, area code, channel and
     * signal fields; each technology's own CellInfo fields take the strongest cell of that kind.
     * Returns the serving cell's network type, or NETWORK_TYPE_UNKNOWN.
     */
    private static int readCells(TelephonyManager manager) {
        List<CellInfo> cells = null;
        try {
            cells = manager.getAllCellInfo();
        } catch (SecurityException e) {
            CommonTask.showLog("Cell list not readable: " + e.getMessage());
        }
        int servingType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        boolean servingFound = false;
        if (cells != null) {
            for (CellInfo cell : cells) {
                boolean serving = cell.isRegistered() && !servingFound;
                int type = readCell(cell, serving);
                if (serving && type != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                    servingFound = true;
                    servingType = type;
                }
            }
        }
        if (!servingFound) {
            readCellFallback(manager);
        }
        return servingType;
    }

    private static int readCell(CellInfo cell, boolean serving) {
        if (cell instanceof CellInfoLte) {
            CellIdentityLte identity = ((CellInfoLte) cell).getCellIdentity();
            CellSignalStrengthLte strength = ((CellInfoLte) cell).getCellSignalStrength();
            CommonConstant.CellInfoLte_Asulavel = strength.getAsuLevel();
            CommonConstant.CellInfoLte_Dbmlevel = strength.getDbm();
            CommonConstant.CellInfoLte_Signallevel = strength.getLevel();
            CommonConstant.CellInfoLte_HASCODE = strength.hashCode();
            if (serving) {
                CommonConstant.CELLID = valid(identity.getCi());
                CommonConstant.CID = CommonConstant.CELLID;
                CommonConstant.TAC = valid(identity.getTac());
                CommonConstant.Lac = String.valueOf(CommonConstant.TAC);
                CommonConstant.PCI = valid(identity.getPci());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CommonConstant.EARFCN = valid(identity.getEarfcn());
                    CommonConstant.ARFCN = CommonConstant.EARFCN;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CommonConstant.RSRP = String.valueOf(valid(strength.getRsrp()));
                    CommonConstant.RSSNR = String.valueOf(valid(strength.getRssnr()));
                    CommonConstant.CQI = String.valueOf(valid(strength.getCqi()));
                    CommonConstant.Snr = CommonConstant.RSSNR;
                }
                setServingStrength(strength);
            }
            return TelephonyManager.NETWORK_TYPE_LTE;
        }
        if (cell instanceof CellInfoGsm) {
            CellIdentityGsm identity = ((CellInfoGsm) cell).getCellIdentity();
            CellSignalStrengthGsm strength = ((CellInfoGsm) cell).getCellSignalStrength();
            CommonConstant.CellInfoGsm_Asulavel = strength.getAsuLevel();
            CommonConstant.CellInfoGsm_Dbmlevel = strength.getDbm();
            CommonConstant.CellInfoGsm_Signallevel = strength.getLevel();
            CommonConstant.CellInfoGsm_HASCODE = strength.hashCode();
            if (serving) {
                CommonConstant.CELLID = valid(identity.getCid());
                CommonConstant.CID = CommonConstant.CELLID;
                CommonConstant.Lac = String.valueOf(valid(identity.getLac()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CommonConstant.ARFCN = valid(identity.getArfcn());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    CommonConstant.BitErrorRate = String.valueOf(valid(strength.getBitErrorRate()));
                }
                setServingStrength(strength);
            }
            return TelephonyManager.NETWORK_TYPE_GSM;
        }
        if (cell instanceof CellInfoWcdma) {
            CellIdentityWcdma identity = ((CellInfoWcdma) cell).getCellIdentity();
            CellSignalStrength strength = ((CellInfoWcdma) cell).getCellSignalStrength();
            if (serving) {
                CommonConstant.CELLID = valid(identity.getCid());
                CommonConstant.CID = CommonConstant.CELLID;
                CommonConstant.Lac = String.valueOf(valid(identity.getLac()));
                CommonConstant.PSC = valid(identity.getPsc());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CommonConstant.ARFCN = valid(identity.getUarfcn());
                }
                CommonConstant.RSCP = String.valueOf(valid(strength.getDbm()));
                setServingStrength(strength);
            }
            return TelephonyManager.NETWORK_TYPE_UMTS;
        }
        if (cell instanceof CellInfoCdma) {
            CellSignalStrengthCdma strength = ((CellInfoCdma) cell).getCellSignalStrength();
            CommonConstant.CellInfoCdma_Asulavel = strength.getAsuLevel();
            CommonConstant.CellInfoCdma_Dbmlevel = strength.getDbm();
            CommonConstant.CellInfoCdma_Signallevel = strength.getLevel();
            CommonConstant.CellInfoCdma_HASCODE = strength.hashCode();
            if (serving) {
                CommonConstant.CELLID = valid(((CellInfoCdma) cell).getCellIdentity().getBasestationId());
                CommonConstant.CID = CommonConstant.CELLID;
                CommonConstant.Lac = String.valueOf(valid(((CellInfoCdma) cell).getCellIdentity().getNetworkId()));
                CommonConstant.Ecio = String.valueOf(valid(strength.getCdmaEcio()));
                CommonConstant.Snr = String.valueOf(valid(strength.getEvdoSnr()));
                setServingStrength(strength);
            }
            return TelephonyManager.NETWORK_TYPE_CDMA;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cell instanceof CellInfoNr) {
            if (serving) {
                CellIdentityNr identity = (CellIdentityNr) ((CellInfoNr) cell).getCellIdentity();
                CellSignalStrengthNr strength = (CellSignalStrengthNr) ((CellInfoNr) cell).getCellSignalStrength();
                long nci = identity.getNci();
                CommonConstant.CELLID = nci == CellInfo.UNAVAILABLE_LONG || nci > Integer.MAX_VALUE ? 0 : (int) nci;
                CommonConstant.CID = CommonConstant.CELLID;
                CommonConstant.TAC = valid(identity.getTac());
                CommonConstant.Lac = String.valueOf(CommonConstant.TAC);
                CommonConstant.PCI = valid(identity.getPci());
                CommonConstant.ARFCN = valid(identity.getNrarfcn());
                CommonConstant.RSRP = String.valueOf(valid(strength.getSsRsrp()));
                CommonConstant.RSSNR = String.valueOf(valid(strength.getSsSinr()));
                CommonConstant.Snr = CommonConstant.RSSNR;
                setServingStrength(strength);
            }
            return TelephonyManager.NETWORK_TYPE_NR;
        }
        return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    private static void setServingStrength(CellSignalStrength strength) {
        int dbm = strength.getDbm();
        if (dbm != CellInfo.UNAVAILABLE && dbm != Integer.MAX_VALUE) {
            CommonConstant.SignalStrength = String.valueOf(dbm);
        }
        CommonConstant.ASUSLAVEL = strength.getAsuLevel();
        CommonConstant.ASULEVEL = String.valueOf(strength.getAsuLevel());
    }

    /**
     * Older phones and some emulators list no cells: take the serving cell's location and the
     * overall signal strength instead.
     */
    @SuppressWarnings("deprecation")
    private static void readCellFallback(TelephonyManager manager) {
        try {
            Object cellLocation = manager.getCellLocation();
            if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation location = (GsmCellLocation) cellLocation;
                if (location.getCid() > 0) {
                    CommonConstant.CELLID = location.getCid();
                    CommonConstant.CID = location.getCid();
                    CommonConstant.Lac = String.valueOf(location.getLac());
                    CommonConstant.PSC = Math.max(0, location.getPsc());
                }
            }
        } catch (SecurityException e) {
            CommonTask.showLog("Cell location not readable: " + e.getMessage());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SignalStrength signalStrength = manager.getSignalStrength();
            if (signalStrength != null && !signalStrength.getCellSignalStrengths().isEmpty()) {
                setServingStrength(signalStrength.getCellSignalStrengths().get(0));
            }
        }
    }

    private static void readBattery(Context context) {
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
        CommonConstant.Battery_Level = level;
        CommonConstant.Battery_Scale = scale;
        CommonConstant.Battery_Percentage = scale > 0 ? level * 100 / scale : level;
        // Volts from millivolts, degrees Celsius from tenths of a degree.
        CommonConstant.Battery_Voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0;
        CommonConstant.Battery_Tempurature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
    }

    @SuppressWarnings("deprecation")
    private static void readBuild() {
        CommonConstant.VERSION_RELESE = orEmpty(Build.VERSION.RELEASE);
        CommonConstant.VERSION_INCREMENTAL = orEmpty(Build.VERSION.INCREMENTAL);
        CommonConstant.VERSION_SDK = String.valueOf(Build.VERSION.SDK_INT);
        CommonConstant.VERSION_BOARD = orEmpty(Build.BOARD);
        CommonConstant.VERSION_BRAND = orEmpty(Build.BRAND);
        CommonConstant.VERSION_DEVICE = orEmpty(Build.DEVICE);
        CommonConstant.VERSION_FINGERPRINT = orEmpty(Build.FINGERPRINT);
        CommonConstant.VERSION_HOST = orEmpty(Build.HOST);
        CommonConstant.VERSION_MANUFACTURER = orEmpty(Build.MANUFACTURER);
        CommonConstant.VERSION_MODEL = orEmpty(Build.MODEL);
        CommonConstant.VERSION_ID = orEmpty(Build.ID);
        String serial = Build.SERIAL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                serial = Build.getSerial();
            } catch (SecurityException e) {
                // Keeps Build.SERIAL, which reads "unknown" on newer systems.
            }
        }
        CommonConstant.VERSION_SERIAL = orEmpty(serial);
        CommonConstant.Baseban_Version = orEmpty(Build.getRadioVersion());
        CommonConstant.Cpu_Usage = readCpuUsage();
    }

    /**
     * Busy share of all CPUs since boot, in percent, from /proc/stat. Where the system hides that
     * file, the share of one CPU this app has used since it started.
     */
    private static String readCpuUsage() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/stat"));
            String[] parts = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < parts.length; i++) {
                total += Long.parseLong(parts[i]);
            }
            long idle = Long.parseLong(parts[4]) + (parts.length > 5 ? Long.parseLong(parts[5]) : 0);
            if (total > 0) {
                return String.format(Locale.US, "%.2f", (total - idle) * 100.0 / total);
            }
        } catch (Exception e) {
            // Not readable on this system.
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // Nothing to do.
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            long running = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
            if (running > 0) {
                return String.format(Locale.US, "%.2f", Process.getElapsedCpuTime() * 100.0 / running);
            }
        }
        return "";
    }

    private static String getSubTypeName(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "EDGE";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "IDEN";
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "GSM";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "UMTS";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "EVDO_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "EVDO_A";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "EVDO_B";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "HSPA";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "HSPAP";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "EHRPD";
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "TD_SCDMA";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "LTE";
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "IWLAN";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "NR";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * The labels the home screen matches, trailing space included.
     */
    private static String getGenerationName(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G network ";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G network ";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G network ";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G network ";
            default:
                return "";
        }
    }

    private static int valid(int value) {
        return value == CellInfo.UNAVAILABLE || value == Integer.MAX_VALUE ? 0 : value;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}

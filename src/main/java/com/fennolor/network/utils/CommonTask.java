package com.fennolor.network.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared helpers: the app's preferences, toasts, logs and alerts, connectivity and GPS checks,
 * image URLs with the request headers, and map camera and marker moves.
 */
public class CommonTask {

    private static final float MAP_ZOOM = 13f;
    private static final float MAP_ZOOM_FULL = 11f;
    private static final long MARKER_ANIMATION_MS = 500;

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void saveDataIntoPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a key never saved, the same text logout writes.
     */
    public static String getDataFromPreference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String message) {
        Log.d(CommonConstant.TAG, String.valueOf(message));
    }

    public static void showErrorLog(String message) {
        Log.e(CommonConstant.TAG, String.valueOf(message));
    }

    /**
     * Shows a dialog with one OK button. A screen that is already closing gets a toast instead,
     * since a dialog can no longer be attached to it.
     */
    public static void showAlert(Context context, String title, String message) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            showToast(context.getApplicationContext(), message);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Logs what kind of failure a request ended with, under the caller's tag.
     */
    public static void analyzeVolleyError(String tag, VolleyError error) {
        String kind;
        if (error instanceof TimeoutError) {
            kind = "Timeout: the server did not answer in time";
        } else if (error instanceof NoConnectionError) {
            kind = "No connection: the server could not be reached";
        } else if (error instanceof AuthFailureError) {
            kind = "Authentication failure";
        } else if (error instanceof ServerError) {
            kind = "Server error";
        } else if (error instanceof ParseError) {
            kind = "Parse error: the answer is not the expected JSON";
        } else if (error instanceof NetworkError) {
            kind = "Network error";
        } else {
            kind = "Request failed";
        }
        StringBuilder text = new StringBuilder();
        text.append(tag).append(": ").append(kind);
        if (error != null) {
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                text.append(" (HTTP ").append(response.statusCode).append(")");
                if (response.data != null && response.data.length > 0) {
                    text.append(" ").append(new String(response.data));
                }
            }
            if (error.getMessage() != null) {
                text.append(" - ").append(error.getMessage());
            }
        }
        Log.e(CommonConstant.TAG, text.toString());
    }

    public static boolean checkInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean checkGPS(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends the user to the system settings screen for what the app is missing: location
     * settings when location is off, otherwise network settings when there is no connection.
     * Nothing happens when both are available.
     */
    public static void goSettingsActivity(Activity activity) {
        String action = null;
        if (!checkGPS(activity)) {
            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        } else if (!checkInternet(activity)) {
            action = Settings.ACTION_WIRELESS_SETTINGS;
        }
        if (action == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            showErrorLog(e.getMessage());
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Image address for Glide, sent with the same Authorization and Module headers as the app's
     * requests. An empty address loads the placeholder picture.
     */
    public static GlideUrl getGlideUrl(String url, Context context) {
        if (url == null || url.trim().isEmpty()) {
            url = CommonURL.getInstance().emptyPictureUrl;
        }
        String credentials = String.format(Locale.getDefault(), "%s:%s",
                getDataFromPreference(context, "user_mobile_number"),
                getDataFromPreference(context, "user_hidden_password"));
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", String.format(Locale.getDefault(), "Basic %s",
                        Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)))
                .addHeader("Module", "dHJhbnNhcHA=")
                .build();
        return new GlideUrl(url.trim(), headers);
    }

    /**
     * Decodes an encoded polyline (5-digit precision, as route services return it) into its
     * points.
     */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        if (encoded == null) {
            return poly;
        }
        int index = 0;
        int length = encoded.length();
        int lat = 0;
        int lng = 0;
        while (index < length) {
            int result = 0;
            int shift = 0;
            int b;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && index < length);
            lat += ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);

            if (index >= length) {
                break;
            }
            result = 0;
            shift = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && index < length);
            lng += ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);

            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }

    /**
     * part as a percentage of total, rounded to two decimals; 0 when total is 0.
     */
    public static double calculatePercentage(int part, int total) {
        if (total == 0) {
            return 0;
        }
        return Math.round(part * 10000.0 / total) / 100.0;
    }

    /**
     * The street address at latLng, its lines joined with ", "; "" when the geocoder finds none.
     */
    public static String getAddressFromMapLocation(Context context, LatLng latLng) {
        if (latLng == null || !Geocoder.isPresent()) {
            return "";
        }
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (address.getAddressLine(i) == null) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(address.getAddressLine(i));
            }
            if (text.length() == 0 && address.getLocality() != null) {
                text.append(address.getLocality());
            }
            return text.toString();
        } catch (Exception e) {
            showErrorLog(e.getMessage());
            return "";
        }
    }

    public static void updateCameraForMap(LatLng latLng, GoogleMap googleMap) {
        if (latLng == null || googleMap == null) {
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM));
    }

    /**
     * As updateCameraForMap, zoomed out further for the full-coverage views.
     */
    public static void updateCameraForMapfull(LatLng latLng, GoogleMap googleMap) {
        if (latLng == null || googleMap == null) {
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_FULL));
    }

    /**
     * Slides the marker from where it is to toPosition in straight steps over half a second.
     */
    public static void animateMarker(final Marker marker, final LatLng toPosition, GoogleMap googleMap) {
        if (marker == null || toPosition == null) {
            return;
        }
        final LatLng startPosition = marker.getPosition();
        if (startPosition == null) {
            marker.setPosition(toPosition);
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / MARKER_ANIMATION_MS));
                double lat = t * toPosition.latitude + (1 - t) * startPosition.latitude;
                double lng = t * toPosition.longitude + (1 - t) * startPosition.longitude;
                try {
                    marker.setPosition(new LatLng(lat, lng));
                } catch (RuntimeException e) {
                    // The marker was removed from its map while moving.
                    return;
                }
                if (t < 1f) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}

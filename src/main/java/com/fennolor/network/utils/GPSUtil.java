package com.fennolor.network.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * The device position from the platform location providers. Each instance holds the best fix
 * known when it was made (0, 0 when there is none yet). The first instance that has location
 * permission also keeps GPS and network updates running for the rest of the process, so later
 * instances start from a fresh fix.
 */
public class GPSUtil {

    private static final long MIN_UPDATE_TIME_MS = 10000;
    private static final float MIN_UPDATE_DISTANCE_M = 10;
    private static final long FIX_TOO_OLD_MS = 2 * 60 * 1000;

    private static Location lastLocation;
    private static LocationManager knownManager;
    private static boolean listening;

    private static final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            remember(location);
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

    public double latitude;
    public double longitude;
    private double accuracy;
    private double altitude;

    public GPSUtil(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            startListening(manager);
            readLastKnown(manager);
        }
        Location location = getLastLocation();
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
            altitude = location.getAltitude();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Estimated accuracy of the fix in metres; 0 without a fix.
     */
    public double getAccurecy() {
        return accuracy;
    }

    double getAltitude() {
        return altitude;
    }

    private static synchronized Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Keeps location when it is newer by a clear margin, or about as new and more accurate.
     */
    private static synchronized void remember(Location location) {
        if (location == null) {
            return;
        }
        if (lastLocation == null) {
            lastLocation = location;
            return;
        }
        long timeDelta = location.getTime() - lastLocation.getTime();
        if (timeDelta > FIX_TOO_OLD_MS) {
            lastLocation = location;
        } else if (timeDelta >= -FIX_TOO_OLD_MS) {
            float newAccuracy = location.getAccuracy();
            float oldAccuracy = lastLocation.getAccuracy();
            if (newAccuracy <= oldAccuracy || timeDelta > 0 && newAccuracy <= oldAccuracy * 2) {
                lastLocation = location;
            }
        }
    }

    private static void readLastKnown(LocationManager manager) {
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            try {
                remember(manager.getLastKnownLocation(provider));
            } catch (SecurityException e) {
                // No location permission yet.
            } catch (IllegalArgumentException e) {
                // The device has no such provider.
            }
        }
    }

    private static synchronized void startListening(LocationManager manager) {
        if (manager != knownManager) {
            // A new application instance: fixes and registrations of the old one no longer apply.
            knownManager = manager;
            lastLocation = null;
            listening = false;
        }
        if (listening) {
            return;
        }
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, MIN_UPDATE_TIME_MS, MIN_UPDATE_DISTANCE_M,
                            locationListener, Looper.getMainLooper());
                    listening = true;
                }
            } catch (SecurityException e) {
                // Tried again by the next instance, once permission may have been granted.
            } catch (IllegalArgumentException e) {
                CommonTask.showErrorLog(e.getMessage());
            }
        }
    }
}

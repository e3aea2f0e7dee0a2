// Part of the Google Play services location stand-in: reads and subscribes to the platform
// LocationManager's GPS and network providers. Updates are asked for with no minimum time or
// distance, so every fix a provider reports is passed on; the rate is up to whoever supplies them.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

final class PlatformLocations {

    private PlatformLocations() {
    }

    static Task<Location> lastLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : existingProviders(locationManager,
                    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || isNewer(location, best))) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(best);
    }

    /** Registers forward with the providers that suit request. */
    static void requestUpdates(LocationManager locationManager, LocationRequest request,
                                       android.location.LocationListener forward, Looper looper) {
        List<String> providers;
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            providers = existingProviders(locationManager, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
        } else {
            providers = existingProviders(locationManager, LocationManager.NETWORK_PROVIDER);
        }
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, 0L, 0f, forward, looper);
        }
    }

    private static List<String> existingProviders(LocationManager locationManager, String... wanted) {
        List<String> all = locationManager.getAllProviders();
        List<String> found = new ArrayList<>();
        for (String provider : wanted) {
            if (all.contains(provider)) {
                found.add(provider);
            }
        }
        return found;
    }

    private static boolean isNewer(Location a, Location b) {
        if (a.getElapsedRealtimeNanos() != 0 && b.getElapsedRealtimeNanos() != 0) {
            return a.getElapsedRealtimeNanos() > b.getElapsedRealtimeNanos();
        }
        return a.getTime() > b.getTime();
    }
}

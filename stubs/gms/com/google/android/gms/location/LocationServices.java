// Stand-in for Google Play services' LocationServices: entry points to the location stand-ins.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.IdentityHashMap;
import java.util.Map;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {

        private final Map<LocationListener, android.location.LocationListener> forwards = new IdentityHashMap<>();
        private final Map<LocationListener, LocationManager> managers = new IdentityHashMap<>();

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Calling thread must be a prepared Looper thread.");
            }
            Context context = contextFor(client, listener);
            removeLocationUpdates(client, listener);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            android.location.LocationListener forward = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }
            };
            PlatformLocations.requestUpdates(locationManager, request, forward, looper);
            synchronized (forwards) {
                forwards.put(listener, forward);
                managers.put(listener, locationManager);
            }
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward;
            LocationManager locationManager;
            synchronized (forwards) {
                forward = forwards.remove(listener);
                locationManager = managers.remove(listener);
            }
            if (forward != null) {
                locationManager.removeUpdates(forward);
            }
        }
    };

    private static Context knownContext;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        remember(context);
        return new FusedLocationProviderClient(context);
    }

    private static synchronized void remember(Context context) {
        knownContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The client's context; the app passes a client it never builds, so failing that the listener
     * itself when it is a Context, else the context of the last getFusedLocationProviderClient call.
     */
    private static synchronized Context contextFor(GoogleApiClient client, LocationListener listener) {
        if (client != null) {
            return client.getContext();
        }
        if (listener instanceof Context) {
            return (Context) listener;
        }
        if (knownContext == null) {
            throw new IllegalStateException("GoogleApiClient must not be null");
        }
        return knownContext;
    }
}

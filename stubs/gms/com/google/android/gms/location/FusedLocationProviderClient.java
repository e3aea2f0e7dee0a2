// Stand-in for Google Play services' FusedLocationProviderClient: answers from the platform
// LocationManager, whose GPS and network providers stand in for the fused provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** The newer of the GPS and network providers' last known fixes, or null when neither has one. */
    public Task<Location> getLastLocation() {
        return PlatformLocations.lastLocation(context);
    }
}

// Stand-in for Google Play services' FusedLocationProviderApi: location updates for a
// GoogleApiClient, served by the platform LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /** Must be called on a Looper thread; fixes arrive on that Looper. */
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}

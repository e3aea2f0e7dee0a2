// Stand-in for the phone's geocoder service (no network geocoder here): a position's address is the one of the
// nearest place of the Places stand-in's table within NEAR_KM, none farther away. Registered in robolectric.properties.
package com.fennolor.device;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.internal.PlaceDirectory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GeocoderStandIn {
    static final double NEAR_KM = 3.0;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        PlaceDirectory.Entry place = PlaceDirectory.nearest(latitude, longitude, NEAR_KM);
        if (place != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, place.address);
            address.setLocality(place.name);
            address.setCountryName("Bangladesh");
            address.setLatitude(place.latitude);
            address.setLongitude(place.longitude);
            out.add(address);
        }
        return out;
    }
}

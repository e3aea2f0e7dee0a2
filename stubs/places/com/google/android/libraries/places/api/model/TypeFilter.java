// Stand-in for the Places SDK's TypeFilter: Google's place service can't be reached here; the stand-in's
// place searches (com.google.android.libraries.places.internal.PlaceDirectory) apply it to their own table.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS,
    CITIES,
    ESTABLISHMENT,
    GEOCODE,
    REGIONS
}

// Stand-in for the Places SDK's PlacesClient: Google's place service can't be reached here; the client made
// by Places.createClient answers from the place table in com.google.android.libraries.places.internal.PlaceDirectory.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}

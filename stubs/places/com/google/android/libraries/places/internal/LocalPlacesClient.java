// Stand-in for the Places SDK's PlacesClient implementation: Google's place service can't be reached here;
// predictions and places come from the table in PlaceDirectory. The tasks it returns are already finished.
package com.google.android.libraries.places.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public final class LocalPlacesClient implements PlacesClient {

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery();
        if (query != null && query.trim().length() > 0) {
            for (PlaceDirectory.Entry entry : PlaceDirectory.search(query, request.getCountry(), null, null)) {
                String secondary = entry.address.startsWith(entry.name + ", ")
                        ? entry.address.substring(entry.name.length() + 2) : entry.address;
                predictions.add(AutocompletePrediction.newInstance(entry.id, entry.name, secondary, query));
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        PlaceDirectory.Entry entry = PlaceDirectory.find(request.getPlaceId());
        if (entry == null) {
            return Tasks.forException(new Exception("NOT_FOUND: no place with ID " + request.getPlaceId()));
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(PlaceDirectory.toPlace(entry, request.getPlaceFields())));
    }
}

package com.fennolor.network.adapter.newadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for an AutoCompleteTextView: each typed text is sent to the PlacesClient and the
 * predictions it answers become the rows (place name on the first line, the rest of the address on the
 * second). Suggestions are limited to Bangladesh, like the full-screen place search.
 */
public class AutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private static final String TAG = "AutoCompleteAdapter";
    private static final StyleSpan MATCH_STYLE = new StyleSpan(Typeface.BOLD);

    private final PlacesClient placesClient;
    private final List<AutocompletePrediction> predictions = new ArrayList<>();

    public AutoCompleteAdapter(Context context, PlacesClient placesClient) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
    }

    @Override
    public int getCount() {
        return predictions.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getPrimaryText(MATCH_STYLE));
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getSecondaryText(MATCH_STYLE));
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<AutocompletePrediction> found = new ArrayList<>();
                // Runs on the filter's worker thread, so waiting for the client's answer here is fine.
                if (constraint != null && constraint.toString().trim().length() > 0) {
                    found = getPredictions(constraint.toString());
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                predictions.clear();
                if (results != null && results.values != null) {
                    predictions.addAll((List<AutocompletePrediction>) results.values);
                }
                if (predictions.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                }
                return super.convertResultToString(resultValue);
            }
        };
    }

    /**
     * Empty when there is no client or its request fails or takes longer than 60 seconds.
     */
    private List<AutocompletePrediction> getPredictions(String query) {
        List<AutocompletePrediction> found = new ArrayList<>();
        if (placesClient == null) {
            return found;
        }
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("BD")
                .setQuery(query)
                .build();
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        if (!task.isComplete()) {
            final CountDownLatch done = new CountDownLatch(1);
            task.addOnCompleteListener(new OnCompleteListener<FindAutocompletePredictionsResponse>() {
                @Override
                public void onComplete(Task<FindAutocompletePredictionsResponse> finished) {
                    done.countDown();
                }
            });
            try {
                if (!done.await(60, TimeUnit.SECONDS)) {
                    Log.e(TAG, "Place predictions timed out for: " + query);
                    return found;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return found;
            }
        }
        if (task.isSuccessful()) {
            found.addAll(task.getResult().getAutocompletePredictions());
        } else {
            Log.e(TAG, "Place predictions failed for: " + query, task.getException());
        }
        return found;
    }
}

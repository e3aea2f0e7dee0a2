// Stand-in for the Places SDK's Autocomplete widget entry point: Google's place widget and service aren't
// available here; the intent it builds opens the stand-in AutocompleteActivity, which searches the place table
// in com.google.android.libraries.places.internal.PlaceDirectory.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places.autocomplete.fields";
    static final String EXTRA_COUNTRY = "places.autocomplete.country";
    static final String EXTRA_TYPE_FILTER = "places.autocomplete.type_filter";
    static final String EXTRA_BIAS = "places.autocomplete.location_bias";
    static final String EXTRA_PLACE = "places.autocomplete.place";
    static final String EXTRA_STATUS_CODE = "places.autocomplete.status_code";
    static final String EXTRA_STATUS_MESSAGE = "places.autocomplete.status_message";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        intent.setExtrasClassLoader(Place.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    /** No result intent at all means the search was closed without a choice. */
    public static Status getStatusFromIntent(Intent intent) {
        if (intent == null) {
            return new Status(Status.CANCELED);
        }
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, Status.SUCCESS), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;
        private RectangularBounds locationBias;
        private TypeFilter typeFilter;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            if (mode == null || fields == null) {
                throw new NullPointerException("mode and fields must not be null");
            }
            this.fields = fields;
        }

        public IntentBuilder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            if (country != null) {
                intent.putExtra(EXTRA_COUNTRY, country);
            }
            if (typeFilter != null) {
                intent.putExtra(EXTRA_TYPE_FILTER, typeFilter.name());
            }
            if (locationBias != null) {
                intent.putExtra(EXTRA_BIAS, new double[]{
                        locationBias.getSouthwest().latitude, locationBias.getSouthwest().longitude,
                        locationBias.getNortheast().latitude, locationBias.getNortheast().longitude});
            }
            return intent;
        }
    }
}

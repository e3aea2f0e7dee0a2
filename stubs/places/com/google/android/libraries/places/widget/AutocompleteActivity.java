// Stand-in for the Places SDK's AutocompleteActivity: Google's place widget and service aren't available
// here; this plain activity lists the places of com.google.android.libraries.places.internal.PlaceDirectory
// whose name or address contains the typed text, and answers the chosen one as the widget does.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.internal.PlaceDirectory;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private static final int STATUS_DEVELOPER_ERROR = 10;

    private final List<Place.Field> fields = new ArrayList<>();
    private String country;
    private TypeFilter typeFilter;
    private RectangularBounds locationBias;
    private ArrayAdapter<PlaceDirectory.Entry> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> fieldNames = intent.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (!Places.isInitialized() || fieldNames == null) {
            Intent error = new Intent();
            error.putExtra(Autocomplete.EXTRA_STATUS_CODE, STATUS_DEVELOPER_ERROR);
            error.putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, fieldNames == null
                    ? "Place fields must be set." : "Places must be initialized first.");
            setResult(RESULT_ERROR, error);
            finish();
            return;
        }
        for (String name : fieldNames) {
            fields.add(Place.Field.valueOf(name));
        }
        country = intent.getStringExtra(Autocomplete.EXTRA_COUNTRY);
        String typeFilterName = intent.getStringExtra(Autocomplete.EXTRA_TYPE_FILTER);
        if (typeFilterName != null) {
            typeFilter = TypeFilter.valueOf(typeFilterName);
        }
        double[] bias = intent.getDoubleArrayExtra(Autocomplete.EXTRA_BIAS);
        if (bias != null) {
            locationBias = RectangularBounds.newInstance(new LatLng(bias[0], bias[1]), new LatLng(bias[2], bias[3]));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The widget's window is translucent (the screen below stays started); this one paints its own page.
        root.setBackgroundColor(Color.WHITE);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, 0);

        final EditText search = new EditText(this);
        search.setHint("Search");
        search.setId(android.R.id.input);
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<PlaceDirectory.Entry>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                PlaceDirectory.Entry entry = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(entry.name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(entry.address);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                result.putExtra(Autocomplete.EXTRA_PLACE, PlaceDirectory.toPlace(adapter.getItem(position), fields));
                setResult(RESULT_OK, result);
                finish();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString());
            }
        });
        setContentView(root);
        showMatches("");
        search.requestFocus();
    }

    private void showMatches(String query) {
        adapter.clear();
        adapter.addAll(PlaceDirectory.search(query, country, typeFilter, locationBias));
    }
}

package com.fennolor.network.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter over fixed text choices (floor, status, ...); position i shows items[i].
 */
public class GenderAdapter extends ArrayAdapter<String> {

    public GenderAdapter(String[] items, Context context) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}

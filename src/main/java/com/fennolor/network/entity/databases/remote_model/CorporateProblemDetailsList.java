/*
 * Item holding a name set once in the constructor with no setter; the package-private icon field
 * starts null.
 */
package com.fennolor.network.entity.databases.remote_model;

import android.graphics.drawable.Drawable;

public class CorporateProblemDetailsList {
    private String name;
    Drawable icon;

    public CorporateProblemDetailsList(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

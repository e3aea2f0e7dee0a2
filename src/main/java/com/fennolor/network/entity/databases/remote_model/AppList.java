package com.fennolor.network.entity.databases.remote_model;

import android.graphics.drawable.Drawable;

/**
 * An installed application as listed in the app spinner: its label and its launcher icon.
 */
public class AppList {

    private String name;
    private Drawable icon;

    public AppList(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}

/*
 * Holds the string Gson reads from the JSON "points" key, kept as is without decoding.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Polyline {
    @Expose
    @SerializedName("points")
    public String points;
}

/*
 * Holds the route's overview polyline as its single points string, kept as received.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverviewPolyline {
    @SerializedName("points")
    @Expose
    public String points;
}

/*
 * Top level of a Google Directions-style response, holding the geocoded waypoints, the routes and
 * the status string.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleMapDrawingRoot {
    /**
     * Both lists default to null and stay null when their keys are absent.
     */
    @SerializedName("geocoded_waypoints")
    @Expose
    public List<GeocodedWaypoint> geocodedWaypoints = null;
    @SerializedName("routes")
    @Expose
    public List<Route> routes = null;
    @SerializedName("status")
    @Expose
    public String status;
}

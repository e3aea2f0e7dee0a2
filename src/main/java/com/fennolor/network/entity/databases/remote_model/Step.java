/*
 * Describes one step of a route: distance and duration, start and end points, instruction text, a
 * polyline, the travel mode and a maneuver. Duration reuses the Distance type. htmlInstructions
 * keeps any markup as a raw String, and a key the JSON omits leaves its field null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step {

    @SerializedName("distance")
    @Expose
    public Distance distance;
    @SerializedName("duration")
    @Expose
    public Distance duration;
    @SerializedName("end_location")
    @Expose
    public EndLocation endLocation;
    @SerializedName("html_instructions")
    @Expose
    public String htmlInstructions;
    @SerializedName("polyline")
    @Expose
    public Polyline polyline;
    @SerializedName("start_location")
    @Expose
    public StartLocation startLocation;
    @SerializedName("travel_mode")
    @Expose
    public String travelMode;
    @SerializedName("maneuver")
    @Expose
    public String maneuver;

}

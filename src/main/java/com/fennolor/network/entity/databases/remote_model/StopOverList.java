/*
 * Holds one stop-over segment: start and stop coordinates, their point names and an id.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StopOverList implements Serializable {
    @SerializedName("startLatitude")
    public double startLatitude;

    @SerializedName("startLongitude")
    public double startLongitude;

    @SerializedName("stopLatitude")
    public double stopLatitude;

    @SerializedName("stopLongitude")
    public double stopLongitude;

    /**
     * The key "startPointName" fills startLocationName, and "stopPointName" fills
     * stopLocationName.
     */
    @SerializedName("startPointName")
    public String startLocationName;

    @SerializedName("stopPointName")
    public String stopLocationName;

    @SerializedName("stopOverId")
    public int stopOverId;
}

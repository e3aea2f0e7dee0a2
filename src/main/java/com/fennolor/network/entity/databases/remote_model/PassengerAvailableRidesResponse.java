/*
 * Gson model for a shorter ride summary with the same keys as PassengerAvailableRidesEntity but
 * without coordinates or seat count.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassengerAvailableRidesResponse implements Serializable {

    @Expose
    @SerializedName("AVGRating")
    public String AVGRating;
    @Expose
    @SerializedName("FirstName")
    public String FirstName;
    @Expose
    @SerializedName("ImageLocation")
    public String ImageLocation;
    @Expose
    @SerializedName("Price")
    public String Price;
    /**
     * Unlike the String in PassengerAvailableRidesEntity, this is an int: a missing key leaves 0,
     * and a non-numeric value makes Gson throw.
     */
    @Expose
    @SerializedName("RequestID")
    public int RequestID;
    @Expose
    @SerializedName("ShortEndPlace")
    public String ShortEndPlace;
    @Expose
    @SerializedName("ShortStartPlace")
    public String ShortStartPlace;
    @Expose
    @SerializedName("StartTime")
    public String StartTime;
}

/*
 * Gson model for one entry of the available-rides list. It holds the driver's rating, name and
 * image, the price and request id, short start and end place names, the start time, start and stop
 * coordinates, and the number of free seats. Every field is a String bound to a capitalised JSON
 * key, numeric values included.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PassengerAvailableRidesEntity implements Serializable {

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
    @Expose
    @SerializedName("RequestID")
    public String RequestID;
    @Expose
    @SerializedName("ShortEndPlace")
    public String ShortEndPlace;
    @Expose
    @SerializedName("ShortStartPlace")
    public String ShortStartPlace;
    @Expose
    @SerializedName("StartTime")
    public String StartTime;
    /**
     * Coordinates arrive as text, so they must be parsed, for example with Double.parseDouble,
     * before use, with null handled when the key is missing.
     */
    @Expose
    @SerializedName("StopLatitude")
    public String StopLatitude;
    @Expose
    @SerializedName("StopLongitude")
    public String StopLongitude;
    @Expose
    @SerializedName("StartLatitude")
    public String StartLatitude;
    @Expose
    @SerializedName("StartLongitude")
    public String StartLongitude;
    /**
     * The seat count is a String, so "0" and a missing key (null) are different values.
     */
    @Expose
    @SerializedName("NoofFreeSeat")
    public String NoofFreeSeat;
}

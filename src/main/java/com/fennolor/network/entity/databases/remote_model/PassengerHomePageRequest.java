/*
 * Gson model of a passenger's home-page data: active flag, activity id, name, image location,
 * mobile number and total rating.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerHomePageRequest {

    @Expose
    @SerializedName("active")
    public boolean active;
    @Expose
    @SerializedName("activityId")
    public int activityId;
    @Expose
    @SerializedName("fullName")
    public String fullName;
    @Expose
    @SerializedName("imageLocation")
    public String imageLocation;
    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;
    /**
     * The primitive double and boolean fields read as 0.0 and false when their keys are missing,
     * never null.
     */
    @Expose
    @SerializedName("totalRating")
    public double totalRating;

}

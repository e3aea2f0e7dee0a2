/*
 * Gson model that reads the "activitydetails_Get" array into a list of CarShareListInfo; the class
 * implements Serializable.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassengerRequestedDetailsRoot implements Serializable {
    /**
     * Holds CarShareListInfo entries, not ride entities, and starts as an empty list.
     */
    @Expose
    @SerializedName("activitydetails_Get")
    public List<CarShareListInfo> PassengerAvailableRidesList = new ArrayList<>();


}

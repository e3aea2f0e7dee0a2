/*
 * Holds the PMActivityLogData array; the field name PassengerAvailableRidesList has no effect on
 * parsing, because Gson matches only the annotation string.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PMActivityLogDataRoot implements Serializable {
    @SerializedName("PMActivityLogData")
    @Expose
    public List<PMActivityLogDataEntity> PassengerAvailableRidesList = new ArrayList<>();
}

/*
 * Gson model wrapping the "AvaiableRides" array as a list of PassengerAvailableRidesEntity; the
 * class implements Serializable.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassengerAvailableRidesRoot implements Serializable {
    /**
     * The key is spelled "AvaiableRides"; any other spelling from the server leaves this list
     * empty.
     */
    @Expose
    @SerializedName("AvaiableRides")
    public List<PassengerAvailableRidesEntity> PassengerAvailableRidesList = new ArrayList<>();


}

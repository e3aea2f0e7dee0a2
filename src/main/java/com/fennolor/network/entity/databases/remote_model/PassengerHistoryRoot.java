/*
 * Gson model for a passenger-history reply: the BaseResponse fields plus a "passengerHistories"
 * list of PassengerHistory.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PassengerHistoryRoot extends BaseResponse {
    /**
     * Initialised empty, so an absent key gives an empty list rather than null.
     */
    @Expose
    @SerializedName("passengerHistories")
    public List<PassengerHistory> passengerHistories = new ArrayList<>();

}

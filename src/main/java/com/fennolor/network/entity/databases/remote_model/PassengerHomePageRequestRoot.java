/*
 * Gson model adding a nested PassengerHomePageRequest to the BaseResponse fields.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerHomePageRequestRoot extends BaseResponse {


    /**
     * Stays null if the reply lacks this key.
     */
    @Expose
    @SerializedName("passengerHomePageRequest")
    public PassengerHomePageRequest passengerHomePageRequest;

}

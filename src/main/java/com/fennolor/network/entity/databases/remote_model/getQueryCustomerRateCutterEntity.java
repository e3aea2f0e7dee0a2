/*
 * Result of a rate-cutter query as three Strings that Gson reads from the JSON reply.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class getQueryCustomerRateCutterEntity implements Serializable {


    @SerializedName("QueryCustomerRateCutter")
    @Expose
    public String QueryCustomerRateCutter;

    /**
     * IsSuccess is text, not a boolean, so callers compare it as a string.
     */
    @SerializedName("IsSuccess")
    @Expose
    public String IsSuccess;

    @SerializedName("Message")
    @Expose
    public String Message;
}

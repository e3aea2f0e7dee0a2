/*
 * Maps one request status row from JSON. Integer and Boolean are wrapper types, so they stay null
 * when a key is missing, and callers must check for null before unboxing.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestStatusInfoResponse {
    @SerializedName("requestStatusId")
    @Expose
    public Integer requestStatusId;

    @SerializedName("requestStatus")
    @Expose
    public String requestStatus;

    @SerializedName("active")
    @Expose
    public Boolean active;
}

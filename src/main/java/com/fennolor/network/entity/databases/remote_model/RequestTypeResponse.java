/*
 * Maps one request type row from JSON: an id, a label and an active flag. Missing keys leave the
 * fields null, not 0 or false.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTypeResponse {

    @SerializedName("requestTypeId")
    @Expose
    public Integer requestTypeId;

    @SerializedName("requestType")
    @Expose
    public String requestType;

    @SerializedName("active")
    @Expose
    public Boolean active;
}

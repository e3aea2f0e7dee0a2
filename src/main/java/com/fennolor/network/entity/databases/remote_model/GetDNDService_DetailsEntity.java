/*
 * Holds the result of the "GetDNDService_Details" object: a message, a status code, a service
 * value and a success flag, all as strings.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDNDService_DetailsEntity implements Serializable {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("status_code")
    @Expose
    public String status_code;
    @SerializedName("GetDNDService")
    @Expose
    public String GetDNDService;
    /**
     * The success flag is text, not a boolean, so checks must compare it with the exact string the
     * server sends.
     */
    @SerializedName("IsSuccess")
    @Expose
    public String IsSuccess;
}

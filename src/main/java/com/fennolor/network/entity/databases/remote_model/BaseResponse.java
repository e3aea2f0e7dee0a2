package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outcome flag and message of a request. Also the superclass of several response roots, which
 * then accept these two keys beside their own payload.
 */
public class BaseResponse implements Serializable {

    @SerializedName("isSuccess")
    @Expose
    public boolean isSuccess;

    @SerializedName("message")
    @Expose
    public String message;
}

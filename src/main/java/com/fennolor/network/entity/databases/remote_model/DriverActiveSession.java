/*
 * Reply to a driver session request: status code, request id, success flag and message, each read
 * from its matching JSON key.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverActiveSession {
@SerializedName("statusCode")
@Expose
public int statusCode;
@SerializedName("requestId")
@Expose
public int requestId;
/**
 * Primitive boolean and ints default to false and 0 when their keys are missing.
 */
@SerializedName("is_success")
@Expose
public boolean isSuccess;
@SerializedName("message")
@Expose
public String message;
}

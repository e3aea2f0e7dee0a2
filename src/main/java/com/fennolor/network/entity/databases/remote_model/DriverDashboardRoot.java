/*
 * Response holding a DriverDashboard plus success flag, message and status code.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDashboardRoot {

@SerializedName("driverDashboard")
@Expose
public DriverDashboard driverDashboard;
/**
 * Boxed Boolean and Integer stay null when absent, so unboxing them in a condition throws.
 */
@SerializedName("is_success")
@Expose
public Boolean isSuccess;
@SerializedName("message")
@Expose
public String message;
@SerializedName("statusCode")
@Expose
public Integer statusCode;

}

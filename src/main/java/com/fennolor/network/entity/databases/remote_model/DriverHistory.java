/*
 * One driver history entry with request id, request date, short start and end place names and a
 * startTime held as long.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverHistory {
@SerializedName("requestId")
@Expose
public int requestId;
@SerializedName("requestDate")
@Expose
public String requestDate;
@SerializedName("shortStartPlace")
@Expose
public String shortStartPlace;
@SerializedName("shortEndPlace")
@Expose
public String shortEndPlace;
/**
 * Primitive long, so a missing startTime reads as 0.
 */
@SerializedName("startTime")
@Expose
public long startTime;
}

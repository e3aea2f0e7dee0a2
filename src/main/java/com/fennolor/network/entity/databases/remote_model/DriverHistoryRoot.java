/*
 * Adds the carShareHistories array, read as DriverHistory items, to the fields of BaseResponse.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DriverHistoryRoot extends BaseResponse {

/**
 * Starts empty, so a missing key yields no entries rather than null.
 */
@SerializedName("carShareHistories")
@Expose
public List<DriverHistory> driverHistoryList = new ArrayList<>();


}

/*
 * Wraps the Get_CallHistoryTodayAC array, with Get_CallHistoryTodayACEntity as its element type.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataExploreStrining_TodayDataRoot implements Serializable {
    /**
     * Empty by default, so a missing key yields an empty list instead of null.
     */
    @SerializedName("Get_CallHistoryTodayAC")
    @Expose
    public List<Get_CallHistoryTodayACEntity> problemTypeCategoryRoots = new ArrayList<>();
}

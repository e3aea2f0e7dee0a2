/*
 * Gson fills this list from the "Get_CallHistoryTodayAC" array. It starts empty, so a missing key
 * gives an empty list and not null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get_CallHistoryTodayACRoot implements Serializable {
    @SerializedName("Get_CallHistoryTodayAC")
    @Expose
    public List<Get_CallHistoryTodayACEntity> problemTypeCategoryRoots = new ArrayList<>();
}

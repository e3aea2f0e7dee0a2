/*
 * Wraps the "Get_DataExploreStrimingTodayAC" key. The entity is pre-built, so a missing key still
 * gives an object.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_DataExploreStrimingTodayACRoot implements Serializable {
    @SerializedName("Get_DataExploreStrimingTodayAC")
    @Expose
    public Get_DataExploreStrimingTodayACEntity problemTypeCategoryRoots = new Get_DataExploreStrimingTodayACEntity();
}

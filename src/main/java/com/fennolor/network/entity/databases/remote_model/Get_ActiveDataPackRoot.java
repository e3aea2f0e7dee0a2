/*
 * Maps the key "Get_ActiveDataPack" to a DataExplore_TodayDataEntity. Get_ActiveDataPackParentRoot
 * maps the same key to Get_ActiveDataPackParentEntity instead.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_ActiveDataPackRoot implements Serializable {
    @SerializedName("Get_ActiveDataPack")
    @Expose
    public DataExplore_TodayDataEntity problemTypeCategoryRoots = new DataExplore_TodayDataEntity();
}

package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataExplore_TodayDataRoot implements Serializable {
    /**
     * Read from key "DataExplore_TodayDay"; the default instance avoids a null object when that
     * key is missing.
     */
    @SerializedName("DataExplore_TodayDay")
    @Expose
    public DataExplore_TodayDataEntity problemTypeCategoryRoots = new DataExplore_TodayDataEntity();
}

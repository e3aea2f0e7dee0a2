/*
 * Wraps the DataExplore_2Days object in a DataExplore_TodayDataEntity, the shape also used for the
 * today and three-day responses.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataExplore_2DaysRoot implements Serializable {
    /**
     * When the key is absent, this stays an empty entity with all fields null rather than a null
     * wrapper.
     */
    @SerializedName("DataExplore_2Days")
    @Expose
    public DataExplore_TodayDataEntity problemTypeCategoryRoots = new DataExplore_TodayDataEntity();
}

/*
 * Reads the "Get_DataExploreStriming3dayAC" key into the shared streaming entity. Only the key
 * differs from the today and two-day roots.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_DataExploreStriming3DayACRoot implements Serializable {
    /**
     * Pre-built, so a missing key gives an object with null fields.
     */
    @SerializedName("Get_DataExploreStriming3dayAC")
    @Expose
    public Get_DataExploreStrimingTodayACEntity problemTypeCategoryRoots = new Get_DataExploreStrimingTodayACEntity();

}

/*
 * Reads the "Get_DataExploreStriming2dayAC" key into the same entity type that the today and
 * three-day roots use.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_DataExploreStriming2DayACRoot implements Serializable {
    /**
     * Gson matches keys case-sensitively, so the lower-case "day" here must match the JSON
     * exactly.
     */
    @SerializedName("Get_DataExploreStriming2dayAC")
    @Expose
    public Get_DataExploreStrimingTodayACEntity problemTypeCategoryRoots = new Get_DataExploreStrimingTodayACEntity();
}

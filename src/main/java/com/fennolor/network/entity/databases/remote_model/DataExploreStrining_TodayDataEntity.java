/*
 * Traffic figures for one protocol category: total volume and download and upload throughput as
 * Doubles, plus the Protcategory label.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataExploreStrining_TodayDataEntity implements Serializable {
    /**
     * Boxed Doubles stay null when a key is absent, so unboxing them into double throws.
     */
    @SerializedName("Totalvolume")
    @Expose
    public Double Totalvolume;
    @SerializedName("Downloadthroughput")
    @Expose
    public Double Downloadthroughput;
    @SerializedName("Uploadthroughput")
    @Expose
    public Double Uploadthroughput;
    @SerializedName("Protcategory")
    @Expose
    public String Protcategory;

}

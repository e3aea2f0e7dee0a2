package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Region implements Serializable {

    @SerializedName("RegionId")
    @Expose
    private String RegionId;

    @SerializedName("Region")
    @Expose
    private String Region;

    public String getRegionId() {
        return RegionId;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
    }

    public void setRegion(String region) {
        Region = region;
    }

    @Override
    public String toString() {
        return Region;
    }
}

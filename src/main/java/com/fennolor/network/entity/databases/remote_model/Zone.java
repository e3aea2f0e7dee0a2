package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Zone implements Serializable {

    @SerializedName("ZoneId")
    @Expose
    private String ZoneId;

    @SerializedName("Zone")
    @Expose
    private String Zone;

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }

    public void setZone(String zone) {
        Zone = zone;
    }

    @Override
    public String toString() {
        return Zone;
    }
}

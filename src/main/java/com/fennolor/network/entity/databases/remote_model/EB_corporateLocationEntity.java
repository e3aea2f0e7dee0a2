package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EB_corporateLocationEntity implements Serializable {

    @SerializedName("Location_Name")
    @Expose
    private String Location_Name;

    public String getLocation_Name() {
        return Location_Name;
    }

    public void setLocation_Name(String location_Name) {
        Location_Name = location_Name;
    }

    @Override
    public String toString() {
        return Location_Name;
    }
}

/*
 * One district record with its id, name, area and coordinates, each read from its District key.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistrictEntity implements Serializable {
    /**
     * Primitive int, so a missing District_Id reads as 0 rather than null.
     */
    @SerializedName("District_Id")
    public int District_Id;
    @SerializedName("District")
    public String District;
    /**
     * Area and coordinates stay Strings; nothing here parses them.
     */
    @SerializedName("District_Total_Area_km")
    public String District_Total_Area_km;
    @SerializedName("District_Latitude")
    public String District_Latitude;
    @SerializedName("District_Longitude")
    public String District_Longitude;
}

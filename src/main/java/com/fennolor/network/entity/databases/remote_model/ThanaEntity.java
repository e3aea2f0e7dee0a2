/*
 * Holds one Thana row: its coordinates and Total_Area_km, all as Strings that callers must parse.
 * Without @Expose, an Expose-only Gson skips these fields.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThanaEntity implements Serializable {

    @SerializedName("Latitude")
    public String Latitude;

    @SerializedName("Longitude")
    public String Longitude;

    @SerializedName("Thana")
    public String Thana;

    @SerializedName("Total_Area_km")
    public String Total_Area_km;

}

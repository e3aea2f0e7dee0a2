/*
 * Holds one row of site counts: existing, upcoming, down and black-spot. Each count is a string,
 * so totals need parsing first.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_map_dataAnalysisTowerAllDownCountEntity implements Serializable {
    @SerializedName("Existing_Site")
    @Expose
    public String Existing_Site;
    @SerializedName("BlackSpot")
    @Expose
    public String BlackSpot;
    @SerializedName("Sitedown")
    @Expose
    public String Sitedown;
    @SerializedName("Upcoming_Site")
    @Expose
    public String Upcoming_Site;
}

package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One customer-care point. Latitude and Longitude are text and are parsed as doubles when a row
 * is opened; Distance is shown followed by " km".
 */
public class CaresCetagory implements Serializable {

    @SerializedName("CusCareId")
    @Expose
    public String CusCareId;
    @SerializedName("City")
    @Expose
    public String City;
    @SerializedName("Address")
    @Expose
    public String Address;
    @SerializedName("Distance")
    @Expose
    public String Distance;
    @SerializedName("LocationImage")
    @Expose
    public String LocationImage;
    @SerializedName("Latitude")
    @Expose
    public String Latitude;
    @SerializedName("Longitude")
    @Expose
    public String Longitude;
    @SerializedName("Carephone")
    @Expose
    public String Carephone;
}

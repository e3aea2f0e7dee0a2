/*
 * One sampled point on a recorded route: coordinates and signal level as strings, tied to its
 * route by RouteId.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyRouteDetails implements Serializable {

    @SerializedName("RouteDetailsId")
    @Expose
    public String RouteDetailsId;
    @SerializedName("CreateDate")
    @Expose
    public String CreateDate;
    /**
     * Inside this class the field name Long obscures java.lang.Long in expressions, so a static
     * call would have to be written java.lang.Long.parseLong.
     */
    @SerializedName("Long")
    @Expose
    public String Long;
    @SerializedName("RouteId")
    @Expose
    public String RouteId;
    @SerializedName("Signallevel")
    @Expose
    public String Signallevel;
    @SerializedName("Lat")
    @Expose
    public String Lat;
}

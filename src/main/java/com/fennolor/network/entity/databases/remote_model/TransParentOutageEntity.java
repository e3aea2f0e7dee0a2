/*
 * Holds one outage record from a JSON reply. Gson copies each key named in @SerializedName into
 * the matching public field: position, status, cell, site and location, with Bangla forms of the
 * status and location names.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransParentOutageEntity implements Serializable {


    /**
     * Every field is a String, coordinates and status id included, so callers parse numbers
     * themselves.
     */
    @SerializedName("Latitude")
    @Expose
    public String Latitude;

    @SerializedName("Longitude")
    @Expose
    public String Longitude;

    @SerializedName("OutageStatusId")
    @Expose
    public String OutageStatusId;

    @SerializedName("CreatedDate")
    @Expose
    public String CreatedDate;

    @SerializedName("StatusName")
    @Expose
    public String StatusName;

    @SerializedName("StatusName_Bangla")
    @Expose
    public String StatusName_Bangla;


    @SerializedName("CellId")
    @Expose
    public String CellId;


    @SerializedName("SiteId")
    @Expose
    public String SiteId;


    @SerializedName("LocationName")
    @Expose
    public String LocationName;

    @SerializedName("LocationName_Bangla")
    @Expose
    public String LocationName_Bangla;
}

/*
 * One PM activity log row: mobile, site code, done flag, and start and end times, all as strings,
 * under the same five keys the pending PG run record uses.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PMActivityLogDataEntity implements Serializable {


    @SerializedName("MOBILE")
    @Expose
    public String MOBILE;
    @SerializedName("SITECODE")
    @Expose
    public String SITECODE;
    @SerializedName("ISDONE")
    @Expose
    public String ISDONE;
    @SerializedName("STARTTIME")
    @Expose
    public String STARTTIME;
    @SerializedName("ENDTIME")
    @Expose
    public String ENDTIME;
}

package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One recorded route point. A list of these is turned into JSON with Gson and sent with
 * rb_user_route_Set, so the keys below are the ones the server reads.
 */
public class ArmyMajor implements Serializable {

    @SerializedName("Lat")
    @Expose
    private String Lat;

    @SerializedName("Long")
    @Expose
    private String Long;

    @SerializedName("Time")
    @Expose
    private String Time;

    @SerializedName("Signallevel")
    @Expose
    private String Signallevel;

    @SerializedName("NetworkType")
    @Expose
    private String NetworkType;

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setSignallevel(String signallevel) {
        Signallevel = signallevel;
    }

    public void setNetworkType(String networkType) {
        NetworkType = networkType;
    }
}

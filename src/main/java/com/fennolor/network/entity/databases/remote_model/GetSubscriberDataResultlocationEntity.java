/*
 * Holds the nested "location" object of a subscriber result: per-generation voice and data values,
 * the cell name, card type, technology summary and coordinates, all as strings.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSubscriberDataResultlocationEntity implements Serializable {
    /**
     * The voice and data values for each generation are text; they must be compared as the strings
     * the server sends.
     */
    @SerializedName("voice3G")
    @Expose
    public String voice3G;
    /**
     * The longitude and latitude arrive as strings, not numbers, and must be parsed before any
     * numeric use; a missing key leaves null.
     */
    @SerializedName("User_LOC_LONG")
    @Expose
    public String User_LOC_LONG;
    @SerializedName("All_tech")
    @Expose
    public String All_tech;
    @SerializedName("User_LOC_LAT")
    @Expose
    public String User_LOC_LAT;
    @SerializedName("data4G")
    @Expose
    public String data4G;
    @SerializedName("voice2G")
    @Expose
    public String voice2G;
    @SerializedName("user_card_type")
    @Expose
    public String user_card_type;
    @SerializedName("data3G")
    @Expose
    public String data3G;
    @SerializedName("User_Cell_name_2g_3g")
    @Expose
    public String User_Cell_name_2g_3g;
}

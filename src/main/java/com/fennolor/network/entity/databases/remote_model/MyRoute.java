/*
 * One route summary row: distance, duration, start latitude, creation date, network type, NT_ and
 * TIME_ values per network technology, TIME_ values and percentages for good, moderate and low
 * signal, all held as strings.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyRoute implements Serializable {
    /**
     * Each annotation string must equal the server's key letter for letter, because Gson matches
     * keys case-sensitively; a Java field can be renamed only while its annotation stays the same.
     */
    @SerializedName("Distance")
    @Expose
    public String Distance;
    /**
     * Numeric-looking values are not parsed here, so a caller doing arithmetic must parse them,
     * for example Double.parseDouble on GOOD_PERCENT, and must handle null or non-numeric text.
     */
    @SerializedName("NT_UMTS")
    @Expose
    public String NT_UMTS;
    @SerializedName("NT_2G")
    @Expose
    public String NT_2G;
    @SerializedName("LOW_PERCENT")
    @Expose
    public String LOW_PERCENT;
    @SerializedName("TIME_MODERATE")
    @Expose
    public String TIME_MODERATE;
    @SerializedName("NT_GPRS")
    @Expose
    public String NT_GPRS;
    @SerializedName("CreateDate")
    @Expose
    public String CreateDate;
    @SerializedName("NetworkType")
    @Expose
    public String NetworkType;
    @SerializedName("NT_4G")
    @Expose
    public String NT_4G;
    @SerializedName("TIME_3G")
    @Expose
    public String TIME_3G;
    @SerializedName("NT_HSPA")
    @Expose
    public String NT_HSPA;
    @SerializedName("GOOD_PERCENT")
    @Expose
    public String GOOD_PERCENT;
    @SerializedName("RouteId")
    @Expose
    public String RouteId;
    @SerializedName("NT_LTE")
    @Expose
    public String NT_LTE;
    @SerializedName("NT_3G")
    @Expose
    public String NT_3G;
    @SerializedName("TIME_4G")
    @Expose
    public String TIME_4G;
    @SerializedName("TIME_LTE")
    @Expose
    public String TIME_LTE;
    /**
     * The field names Distance and Duration obscure the same-named types of this package in
     * expressions inside this class, so static members of those types would need qualified names
     * here.
     */
    @SerializedName("Duration")
    @Expose
    public String Duration;
    @SerializedName("TIME_UTMS")
    @Expose
    public String TIME_UTMS;
    @SerializedName("TIME_GPRS")
    @Expose
    public String TIME_GPRS;
    @SerializedName("StartLat")
    @Expose
    public String StartLat;
    @SerializedName("TIME_2G")
    @Expose
    public String TIME_2G;
    @SerializedName("TIME_HSPA")
    @Expose
    public String TIME_HSPA;
    @SerializedName("MODERATE_PERCENT")
    @Expose
    public String MODERATE_PERCENT;
    @SerializedName("TIME_GOOD")
    @Expose
    public String TIME_GOOD;
    @SerializedName("TIME_LOW")
    @Expose
    public String TIME_LOW;
}

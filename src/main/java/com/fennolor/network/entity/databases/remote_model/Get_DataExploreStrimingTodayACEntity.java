/*
 * Holds per-app traffic figures for IMO, Youtube, WhatsApp, Vaiver and Striming. Each of these
 * five groups has a total volume, a download throughput and an upload throughput as Doubles, plus
 * a status string. The same type is filled by the today, two-day and three-day roots.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_DataExploreStrimingTodayACEntity implements Serializable {
    /**
     * The numbers are boxed Doubles, so a missing key stays null, and unboxing one into a double
     * without a null check throws a NullPointerException.
     */
    @SerializedName("IMO_Totalvolume")
    @Expose
    public Double IMO_Totalvolume;
    @SerializedName("Youtube_Totalvolume")
    @Expose
    public Double Youtube_Totalvolume;
    @SerializedName("WhatsApp_Uploadthroughput")
    @Expose
    public Double WhatsApp_Uploadthroughput;
    /**
     * The status values are free text, while their matching volume and throughput figures are
     * numbers.
     */
    @SerializedName("Vaiver_Status")
    @Expose
    public String Vaiver_Status;
    @SerializedName("Striming_Uploadthroughput")
    @Expose
    public Double Striming_Uploadthroughput;
    @SerializedName("Youtube_Status")
    @Expose
    public String Youtube_Status;
    /**
     * Fields are not grouped by app; Gson matches by JSON key, so declaration order has no effect
     * on parsing.
     */
    @SerializedName("Vaiver_DWThroughput")
    @Expose
    public Double Vaiver_DWThroughput;
    @SerializedName("Youtube_Uploadthroughput")
    @Expose
    public Double Youtube_Uploadthroughput;
    @SerializedName("Youtube_DWThroughput")
    @Expose
    public Double Youtube_DWThroughput;
    @SerializedName("Striming_Totalvolume")
    @Expose
    public Double Striming_Totalvolume;
    @SerializedName("Vaiver_Totalvolume")
    @Expose
    public Double Vaiver_Totalvolume;
    @SerializedName("IMO_DWThroughput")
    @Expose
    public Double IMO_DWThroughput;
    @SerializedName("Vaiver_Uploadthroughput")
    @Expose
    public Double Vaiver_Uploadthroughput;
    @SerializedName("Striming_Status")
    @Expose
    public String Striming_Status;
    @SerializedName("WhatsApp_Status")
    @Expose
    public String WhatsApp_Status;
    @SerializedName("IMO_Status")
    @Expose
    public String IMO_Status;
    @SerializedName("WhatsApp_Totalvolume")
    @Expose
    public Double WhatsApp_Totalvolume;
    @SerializedName("IMO_Uploadthroughput")
    @Expose
    public Double IMO_Uploadthroughput;
    @SerializedName("Striming_DWThroughput")
    @Expose
    public Double Striming_DWThroughput;
    /**
     * This field completes the WhatsApp group of four: total volume, upload and download
     * throughput, and status.
     */
    @SerializedName("WhatsApp_DWThroughput")
    @Expose
    public Double WhatsApp_DWThroughput;
}

/*
 * Device and data-session statistics, shared by the today, two-day and three-day root classes.
 * Device descriptors are Strings; traffic, throughput, failure and attempt figures are Doubles;
 * network registration counts are Strings next to a Double failure rate.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataExplore_TodayDataEntity implements Serializable {
    @SerializedName("DeviceBrand")
    @Expose
    public String DeviceBrand;
    @SerializedName("DeviceMode")
    @Expose
    public String DeviceMode;
    @SerializedName("DeviceModel")
    @Expose
    public String DeviceModel;
    @SerializedName("DeviceOS")
    @Expose
    public String DeviceOS;
    /**
     * Every Double here is boxed and stays null when its key is missing, so check for null before
     * arithmetic.
     */
    @SerializedName("FacebookTotalTraffic")
    @Expose
    public Double FacebookTotalTraffic;
    @SerializedName("FacebookDWThroughput")
    @Expose
    public Double FacebookDWThroughput;
    @SerializedName("FacebookULThroughput")
    @Expose
    public Double FacebookULThroughput;
    /**
     * DataFailureRate is taken as sent; nothing in this class derives it from DataAttempt.
     */
    @SerializedName("DataFailureRate")
    @Expose
    public Double DataFailureRate;




    @SerializedName("DataAttempt")
    @Expose
    public Double DataAttempt;


    /**
     * Registration failure, attempt and success arrive as Strings, unlike DataAttempt, so they
     * need parsing before any comparison or rate computed from them.
     */
    @SerializedName("NetworkRegistrationFailure")
    @Expose
    public String NetworkRegistrationFailure;
    @SerializedName("NetworkRegistrationAttempt")
    @Expose
    public String NetworkRegistrationAttempt;
    @SerializedName("NetworkRegistrationSuccess")
    @Expose
    public String NetworkRegistrationSuccess;
    @SerializedName("NetworkRegistrationFailureRate")
    @Expose
    public Double NetworkRegistrationFailureRate;

}

/*
 * Holds one call history row: begin and end times, duration, transaction, access type, status and
 * cell name, each as the raw JSON string.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_CallHistoryTodayACEntity implements Serializable {

    @SerializedName("Begintime")
    @Expose
    public String Begintime;
    @SerializedName("Endtime")
    @Expose
    public String Endtime;
    /**
     * The duration is text; it must be parsed before durations are summed or compared.
     */
    @SerializedName("Callduration")
    @Expose
    public String Callduration;
    @SerializedName("Transaction")
    @Expose
    public String Transaction;
    @SerializedName("Accesstype")
    @Expose
    public String Accesstype;
    @SerializedName("Status")
    @Expose
    public String Status;
    @SerializedName("Cellname")
    @Expose
    public String Cellname;
}

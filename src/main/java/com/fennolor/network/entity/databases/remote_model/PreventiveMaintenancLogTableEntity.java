/*
 * Gson-bound row of a maintenance log with nine String fields, each filled from the JSON key named
 * in its @SerializedName; @Expose keeps them included even for a Gson built to skip unannotated
 * fields.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreventiveMaintenancLogTableEntity implements Serializable {


    @Expose
    @SerializedName("DATACOLLECTIONTYPE")
    public String DATACOLLECTIONTYPE;
    @Expose
    @SerializedName("MOBILE")
    public String MOBILE;
    @Expose
    @SerializedName("STARTTIME")
    public String STARTTIME;
    @Expose
    @SerializedName("SITECODE")
    public String SITECODE;
    @Expose
    @SerializedName("REFERENCENUMBER")
    public String REFERENCENUMBER;
    /**
     * A String rather than a boolean, so a done check must compare text instead of testing a flag.
     */
    @Expose
    @SerializedName("ISDONE")
    public String ISDONE;
    @Expose
    @SerializedName("TTNUMBER")
    public String TTNUMBER;
    @Expose
    @SerializedName("RESULT")
    public String RESULT;
    @Expose
    @SerializedName("ENDTIME")
    public String ENDTIME;

}

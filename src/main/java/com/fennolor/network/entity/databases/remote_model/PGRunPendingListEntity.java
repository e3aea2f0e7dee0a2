/*
 * One pending PG run record: site, reference and TT numbers, user type, status, result, done flag,
 * and start and end times, all held as strings.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PGRunPendingListEntity implements Serializable {

    @SerializedName("DATACOLLECTIONTYPE")
    @Expose
    public String DATACOLLECTIONTYPE;
    @SerializedName("PG_STATUS")
    @Expose
    public String PG_STATUS;
    @SerializedName("REFERENCENUMBER")
    @Expose
    public String REFERENCENUMBER;
    @SerializedName("USER_TYPE")
    @Expose
    public String USER_TYPE;
    @SerializedName("TTNUMBER")
    @Expose
    public String TTNUMBER;
    @SerializedName("RESULT")
    @Expose
    public String RESULT;
    @SerializedName("SITECODE")
    @Expose
    public String SITECODE;
    @SerializedName("MOBILE")
    @Expose
    public String MOBILE;
    /**
     * ISDONE is text, not a boolean, so a completion test must compare its string value; STARTTIME
     * and ENDTIME likewise need parsing before any duration is worked out.
     */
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

/*
 * Holds one row from the "GetFieldVisitAlarmLogResult" array: alarm text and id, vendor,
 * requester, CR and TT numbers, and several timestamps. Every value is kept as the unparsed JSON
 * string.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFieldVisitAlarmLogResultEntity implements Serializable {
    @SerializedName("ALARMTEXT")
    @Expose
    public String ALARMTEXT;
    /**
     * The PM start and end, event, clear and TT start times are all strings; any comparison or
     * duration calculation must first parse them into dates.
     */
    @SerializedName("PMSTARTTIME")
    @Expose
    public String PMSTARTTIME;
    @SerializedName("REQUESTER")
    @Expose
    public String REQUESTER;
    @SerializedName("CRNUMBER")
    @Expose
    public String CRNUMBER;
    @SerializedName("PMENDTIME")
    @Expose
    public String PMENDTIME;
    @SerializedName("TTSTART")
    @Expose
    public String TTSTART;
    /**
     * The alarm id is text, so matching rows by it is a string comparison and leading zeros or
     * spacing count.
     */
    @SerializedName("ALARMINFOID")
    @Expose
    public String ALARMINFOID;
    @SerializedName("EVENTTIME")
    @Expose
    public String EVENTTIME;
    @SerializedName("VENDORNAME")
    @Expose
    public String VENDORNAME;
    @SerializedName("CLEARTIME")
    @Expose
    public String CLEARTIME;
    @SerializedName("TTNUMBER")
    @Expose
    public String TTNUMBER;
}

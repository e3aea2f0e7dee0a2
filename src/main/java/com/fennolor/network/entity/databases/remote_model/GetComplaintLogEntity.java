/*
 * Holds one complaint row from the "GetComplaintLog" array. Every value, including the submission
 * time and status, is kept as the raw JSON string. The Java field names repeat the upper-case JSON
 * keys.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetComplaintLogEntity implements Serializable {
    @SerializedName("REMEDYINCIDENTNO")
    @Expose
    public String REMEDYINCIDENTNO;
    @SerializedName("SRSUBAREA")
    @Expose
    public String SRSUBAREA;
    @SerializedName("SRTYPE")
    @Expose
    public String SRTYPE;
    /**
     * This is text, not a date; it must be parsed before times are compared or sorted.
     */
    @SerializedName("SUBMITTEDAT")
    @Expose
    public String SUBMITTEDAT;
    @SerializedName("STATUS")
    @Expose
    public String STATUS;
    @SerializedName("SRNUM")
    @Expose
    public String SRNUM;
}

/*
 * Gson model for one tracked problem, with ids, status, problem type and subtype names plus their
 * _Bangla counterparts, the user login, the time and a feedback marker, all as Strings keyed by
 * their @SerializedName.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProblemTrackingEntity implements Serializable {
    @Expose
    @SerializedName("SLNO")
    public String SLNO;
    @Expose
    @SerializedName("TrackingStatusId")
    public String TrackingStatusId;
    @Expose
    @SerializedName("ProblemSubTypeName")
    public String ProblemSubTypeName;
    @Expose
    @SerializedName("ProblemTypeName")
    public String ProblemTypeName;
    @Expose
    @SerializedName("StatusName")
    public String StatusName;
    @Expose
    @SerializedName("UserLoginId")
    public String UserLoginId;
    @Expose
    @SerializedName("ProblemSubTypeName_Bangla")
    public String ProblemSubTypeName_Bangla;
    /**
     * Kept as unparsed text; any date handling is left to the caller.
     */
    @Expose
    @SerializedName("ProblemTime")
    public String ProblemTime;
    @Expose
    @SerializedName("StatusName_Bangla")
    public String StatusName_Bangla;
    @Expose
    @SerializedName("ProblemTypeName_Bangla")
    public String ProblemTypeName_Bangla;
    /**
     * A String, not a boolean; Gson stores a JSON true as the text "true", so checks must compare
     * strings.
     */
    @Expose
    @SerializedName("isFeedback")
    public String isFeedback;
}

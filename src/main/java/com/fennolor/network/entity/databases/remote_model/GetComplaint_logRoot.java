/*
 * Outer wrapper: the "GetComplaint_log" object holds a "GetComplaintLog" array of rows. The inner
 * object is pre-built, so a missing key leaves an empty list.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetComplaint_logRoot implements Serializable {
    @SerializedName("GetComplaint_log")
    @Expose
    public GetComplaint_logDetailsRoot problemTypeCategoryRoots = new GetComplaint_logDetailsRoot();

}

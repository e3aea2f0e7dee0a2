/*
 * Inner object under the "GetComplaint_log" key. It holds the same "GetComplaintLog" array of
 * complaint rows, and the list starts empty so a missing key never yields null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetComplaint_logDetailsRoot implements Serializable {
    @SerializedName("GetComplaintLog")
    @Expose
    public List<GetComplaintLogEntity> problemTypeCategoryRoots = new ArrayList<>();

}

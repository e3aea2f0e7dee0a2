/*
 * Gson fills this list of complaint rows from the "GetComplaintLog" array. It starts empty, so a
 * missing key gives an empty list instead of null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetComplaintLogRoot implements Serializable {
    @SerializedName("GetComplaintLog")
    @Expose
    public List<GetComplaintLogEntity> problemTypeCategoryRoots = new ArrayList<>();

}

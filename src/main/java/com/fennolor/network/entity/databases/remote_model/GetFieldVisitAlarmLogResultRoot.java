/*
 * Gson fills this list of alarm log rows from the "GetFieldVisitAlarmLogResult" array. It starts
 * empty, so a missing key leaves an empty list.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetFieldVisitAlarmLogResultRoot implements Serializable {
    @SerializedName("GetFieldVisitAlarmLogResult")
    @Expose
    public List<GetFieldVisitAlarmLogResultEntity> problemTypeCategoryRoots = new ArrayList<>();

}

/*
 * Gson fills this list from the "Get_map_dataAnalysisTowerAllDownCount" array. It starts empty, so
 * a missing key leaves an empty list rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get_map_dataAnalysisTowerAllDownCountRoot implements Serializable {
    @SerializedName("Get_map_dataAnalysisTowerAllDownCount")
    @Expose
    public List<Get_map_dataAnalysisTowerAllDownCountEntity> problemTypeCategoryRoots = new ArrayList<>();

}

/*
 * Outer wrapper: Gson reads the APIValue object into the nested entity, which is created up front,
 * so a missing APIValue leaves an empty entity rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_map_dataAnalysisTowerAllDownCountWithSignalRoot implements Serializable {
    @SerializedName("APIValue")
    @Expose
    public Get_map_dataAnalysisTowerAllDownCountWithSignalEntity problemTypeCategoryRoots=new Get_map_dataAnalysisTowerAllDownCountWithSignalEntity();
}

/*
 * Holds the two lists carried under APIValue: tower down-count records and signal records, each
 * read from its own JSON key.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get_map_dataAnalysisTowerAllDownCountWithSignalEntity implements Serializable {
    /**
     * Both lists start empty, so a response that omits either key still yields an empty list, not
     * null.
     */
    @SerializedName("Get_map_dataAnalysisTowerAllDownCount")
    @Expose
    public List<Get_map_dataAnalysisTowerAllDownCountEntity> problemTypeCategoryRoots =new ArrayList<>();
    @SerializedName("Signal")
    @Expose
    public List<SignalEntity> problemTypeCategoryRoots1 =new ArrayList<>();
}

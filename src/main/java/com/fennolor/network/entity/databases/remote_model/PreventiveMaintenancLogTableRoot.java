/*
 * Maps the "PreventiveMaintenancLogTable" JSON array into a list of log rows.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreventiveMaintenancLogTableRoot implements Serializable {

    /**
     * Starts as an empty list, so a new instance yields zero rows instead of null when iterated.
     */
    @Expose
    @SerializedName("PreventiveMaintenancLogTable")
    public List<PreventiveMaintenancLogTableEntity> problemTypeCategoryRoots = new ArrayList<>();
}

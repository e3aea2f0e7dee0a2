/*
 * Maps the "ProblemTrackingList" JSON array into a list of tracked-problem rows.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProblemTrackingRoot implements Serializable {
    /**
     * The empty initial list means a new instance iterates zero entries instead of throwing.
     */
    @Expose
    @SerializedName("ProblemTrackingList")
    public List<ProblemTrackingEntity> problemTrackingEntities = new ArrayList<>();

}

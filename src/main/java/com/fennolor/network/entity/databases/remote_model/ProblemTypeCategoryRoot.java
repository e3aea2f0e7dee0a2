/*
 * Maps the "ProblemType" JSON array into a list of problem-type entries.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProblemTypeCategoryRoot implements Serializable {

    /**
     * Despite its name, the field holds ProblemTypeCetagory items, and it starts empty instead of
     * null.
     */
    @Expose
    @SerializedName("ProblemType")
    public List<ProblemTypeCetagory> problemTypeCategoryRoots = new ArrayList<>();

}

/*
 * Maps the "ProblemSubType" JSON array into a list of problem subtypes.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProblemTypeSubCategoryRoot implements Serializable {

    /**
     * Starts as an empty list, so code can iterate a new instance before it is filled.
     */
    @Expose
    @SerializedName("ProblemSubType")
    public List<ProblemTypeSubCetagory> problemTypeCategoryRoots = new ArrayList<>();

}

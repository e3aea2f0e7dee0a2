/*
 * Gson model for one problem subtype, with its own id, the parent ProblemTypeId, names in two
 * languages, details and an image, each as a String.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProblemTypeSubCetagory implements Serializable {
    @Expose
    @SerializedName("ProblemSubTypeId")
    public String ProblemSubTypeId;
    /**
     * Uses the same key as ProblemTypeCetagory.ProblemTypeId; any grouping of subtypes under types
     * is done by callers comparing these strings.
     */
    @Expose
    @SerializedName("ProblemTypeId")
    public String ProblemTypeId;
    @Expose
    @SerializedName("ProblemSubTypeName")
    public String ProblemSubTypeName;
    @Expose
    @SerializedName("ProblemSubTypeName_Bangla")
    public String ProblemSubTypeName_Bangla;
    @Expose
    @SerializedName("ProblemSubTypeDetails")
    public String ProblemSubTypeDetails;
    @Expose
    @SerializedName("ProblemSubTypeImage")
    public String ProblemSubTypeImage;
}

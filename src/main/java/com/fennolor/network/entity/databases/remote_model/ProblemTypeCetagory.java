/*
 * Gson model for one problem type, with id, names in two languages, details and an image field,
 * all read as Strings from the JSON keys given.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProblemTypeCetagory implements Serializable {
    @Expose
    @SerializedName("ProblemTypeId")
    public String ProblemTypeId;
    @Expose
    @SerializedName("ProblemTypeName")
    public String ProblemTypeName;
    @Expose
    @SerializedName("ProblemTypeName_Bangla")
    public String ProblemTypeName_Bangla;
    @Expose
    @SerializedName("ProblemTypeDetails")
    public String ProblemTypeDetails;
    /**
     * The image value is held as a plain String; nothing here loads or decodes it.
     */
    @Expose
    @SerializedName("ProblemTypeImage")
    public String ProblemTypeImage;
}

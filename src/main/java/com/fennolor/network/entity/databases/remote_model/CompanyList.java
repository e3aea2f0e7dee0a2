/*
 * One company record from a JSON response, with companyId, companyName and companyDetails read
 * from keys of the same names.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyList {
    @SerializedName("companyDetails")
    @Expose
    public String companyDetails;
    /**
     * Boxed Integer, so it stays null when the key is absent.
     */
    @SerializedName("companyId")
    @Expose
    public Integer companyId;
    @SerializedName("companyName")
    @Expose
    public String companyName;
}

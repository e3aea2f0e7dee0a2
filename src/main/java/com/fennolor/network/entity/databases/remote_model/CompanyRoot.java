/*
 * Response body that adds a companyList array, each element read into a CompanyList, to the fields
 * of BaseResponse.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompanyRoot extends BaseResponse {
    /**
     * Starts as an empty list, so a missing key leaves no entries rather than null.
     */
    @SerializedName("companyList")
    @Expose
    public List<CompanyList> companyList = new ArrayList<>();
}

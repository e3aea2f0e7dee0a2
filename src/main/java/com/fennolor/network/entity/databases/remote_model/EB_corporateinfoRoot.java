/*
 * Gson reads the "CustomerCareGet" array into a list of CaresCetagory items. The list starts
 * empty, so a response without that key leaves an empty list rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EB_corporateinfoRoot implements Serializable{


    @SerializedName("CustomerCareGet")
    @Expose
    public List<CaresCetagory> problemTypeCategoryRoots = new ArrayList<>();


}

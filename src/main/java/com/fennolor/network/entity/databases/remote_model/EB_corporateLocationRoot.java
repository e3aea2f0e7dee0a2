/*
 * Wraps the CustomerCareGet array as a list of CaresCetagory items.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EB_corporateLocationRoot implements Serializable {
    /**
     * Starts empty, so a missing key gives an empty list instead of null.
     */
    @SerializedName("CustomerCareGet")
    @Expose
    public List<CaresCetagory> problemTypeCategoryRoots = new ArrayList<>();
}

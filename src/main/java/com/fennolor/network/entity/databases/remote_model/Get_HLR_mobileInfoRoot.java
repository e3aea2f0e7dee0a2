/*
 * Wraps the "Get_HLR_mobileInfo" key. The entity is pre-built, so a missing key gives an object
 * with null fields.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_HLR_mobileInfoRoot implements Serializable {
    @SerializedName("Get_HLR_mobileInfo")
    @Expose
    public Get_HLR_mobileInfoEntity problemTypeCategoryRoots = new Get_HLR_mobileInfoEntity();
}

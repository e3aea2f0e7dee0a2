/*
 * Wraps the single rate-cutter result that Gson reads from the key getQueryCustomerRateCutter.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class getQueryCustomerRateCutterRoot implements Serializable {

    /**
     * Holds one entity despite its plural name, and starts non-null, so a missing key still leaves
     * an object.
     */
    @SerializedName("getQueryCustomerRateCutter")
    @Expose
    public getQueryCustomerRateCutterEntity problemTypeCategoryRoots = new getQueryCustomerRateCutterEntity();
}

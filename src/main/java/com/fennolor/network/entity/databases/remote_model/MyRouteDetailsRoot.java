/*
 * Wraps the RouteAnalysis_list_details array of route points; the list starts empty, so a response
 * without that key yields no points rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyRouteDetailsRoot implements Serializable {
    @SerializedName("RouteAnalysis_list_details")
    @Expose
    public List<MyRouteDetails> problemTypeCategoryRoots = new ArrayList<>();
}

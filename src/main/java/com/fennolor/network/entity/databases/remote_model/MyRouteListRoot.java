/*
 * Wraps the RouteAnalysis_list array of route summaries; it starts empty, so a missing key gives
 * an empty list instead of null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyRouteListRoot implements Serializable {
    @SerializedName("RouteAnalysis_list")
    @Expose
    public List<MyRoute> problemTypeCategoryRoots = new ArrayList<>();
}

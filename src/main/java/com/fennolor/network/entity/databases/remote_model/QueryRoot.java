/*
 * Wraps the JSON array under key "QueryList" as QueryEntity objects. The list starts empty, so a
 * payload without that key leaves an empty list instead of null. The JSON key decides the mapping,
 * not the field name.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryRoot implements Serializable {
    @SerializedName("QueryList")
    @Expose
    public List<QueryEntity> problemTypeCategoryRoots = new ArrayList<>();
}

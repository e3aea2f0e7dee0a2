/*
 * Wraps the list of frequency entries that Gson reads from the key get_APISimInfo_L900.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class get_APISimInfo_L900Root implements Serializable {

    /**
     * Starts as an empty list, so an absent key leaves it empty rather than null.
     */
    @SerializedName("get_APISimInfo_L900")
    @Expose
    public List<get_APISimInfo_L900Entity> problemTypeCategoryRoots = new ArrayList<>();
}

/*
 * Wraps the PGRunPendingList array of pending records; the list starts empty, so a missing key
 * gives an empty list instead of null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PGRunPendingListRoot implements Serializable {

    @SerializedName("PGRunPendingList")
    @Expose
    public List< PGRunPendingListEntity > problemTypeCategoryRoots = new ArrayList<>();

}

/*
 * Holds the active pack list from the "plan" array together with a "length" value that the server
 * sends alongside it.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get_ActiveDataPackParentEntity implements Serializable {

    /**
     * Starts empty, so a missing "plan" gives an empty list.
     */
    @SerializedName("plan")
    @Expose
    public List<Get_ActiveDataPackPlanEntity> problemTypeCategoryRoots = new ArrayList<>();
    /**
     * This is a string and is never checked against the list size.
     */
    @SerializedName("length")
    @Expose
    public String length;
}

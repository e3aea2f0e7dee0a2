/*
 * Wraps "Get_ActiveDataPack" as a parent entity with a plan list. The entity is pre-built, so a
 * missing key still gives an object.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_ActiveDataPackParentRoot implements Serializable {
    @SerializedName("Get_ActiveDataPack")
    @Expose
    public Get_ActiveDataPackParentEntity problemTypeCategoryRoots = new Get_ActiveDataPackParentEntity();
}

/*
 * Wraps the JSON object whose "CellBasicInfo" array Gson decodes into CellBasicInfoEntity items.
 * The list is null when that key is absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CellBasicInfoRoot implements Serializable {
    @SerializedName("CellBasicInfo")
    @Expose
    public List<CellBasicInfoEntity> cellBasicInfoEntityList;
}

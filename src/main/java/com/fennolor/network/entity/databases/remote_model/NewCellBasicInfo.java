/*
 * Holds the CellBasicInfo array behind a getter and setter; Gson fills the private field by
 * reflection and does not call the setter.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCellBasicInfo {

    @SerializedName("CellBasicInfo")
    @Expose
    private List<CellBasicInfo> cellBasicInfo = null;

    /**
     * Returns the stored list itself, which is null when the key was absent.
     */
    public List<CellBasicInfo> getCellBasicInfo() {
        return cellBasicInfo;
    }

    public void setCellBasicInfo(List<CellBasicInfo> cellBasicInfo) {
        this.cellBasicInfo = cellBasicInfo;
    }

}

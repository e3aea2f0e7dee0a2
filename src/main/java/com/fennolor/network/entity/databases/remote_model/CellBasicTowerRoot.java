/*
 * Wraps the JSON object whose "TotalTowerResult" array Gson decodes into CellBasicTowerCount
 * entries. The Java field name plays no part in binding, and the list stays null when the key is
 * missing.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CellBasicTowerRoot {
    @SerializedName("TotalTowerResult")
    @Expose
    private List<CellBasicTowerCount> speedTestResult = null;

    public List<CellBasicTowerCount> getSpeedTestResult() {
        return speedTestResult;
    }

    public void setSpeedTestResult(List<CellBasicTowerCount> speedTestResult) {
        this.speedTestResult = speedTestResult;
    }
}

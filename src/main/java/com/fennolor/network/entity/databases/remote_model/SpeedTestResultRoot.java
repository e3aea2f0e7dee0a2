/*
 * Wraps the JSON array under key "SpeedTestResult". The list starts null, so without that key
 * getSpeedTestResult returns null, not an empty list.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeedTestResultRoot {

    @SerializedName("SpeedTestResult")
    @Expose
    private List<SpeedTestResult> speedTestResult = null;

    public List<SpeedTestResult> getSpeedTestResult() {
        return speedTestResult;
    }

    public void setSpeedTestResult(List<SpeedTestResult> speedTestResult) {
        this.speedTestResult = speedTestResult;
    }

}

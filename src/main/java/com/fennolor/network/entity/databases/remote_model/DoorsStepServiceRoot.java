/*
 * Wrapper for the DOORSTEPSERVICEINFOResult array, read into a list of DoorsStepService behind a
 * getter and setter.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoorsStepServiceRoot {
    /**
     * Starts null, unlike the empty-list roots nearby, so a missing key leaves getSpeedTestResult
     * returning null; check before iterating.
     */
    @SerializedName("DOORSTEPSERVICEINFOResult")
    @Expose
    private List<DoorsStepService> speedTestResult = null;

    public List<DoorsStepService> getSpeedTestResult() {
        return speedTestResult;
    }

    public void setSpeedTestResult(List<DoorsStepService> speedTestResult) {
        this.speedTestResult = speedTestResult;
    }
}

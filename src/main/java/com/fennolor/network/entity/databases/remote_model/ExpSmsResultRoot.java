/*
 * Gson target for a response with an "SMSList" array, where each element is parsed as an
 * ExpVoiceEntity. Callers reach the list only through the getter and setter below.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpSmsResultRoot {
    /**
     * Starts as null, so a response without "SMSList" gives null, not an empty list.
     */
    @SerializedName("SMSList")
    @Expose
    private List<ExpVoiceEntity> smsList = null;

    /**
     * Returns the list parsed from "SMSList"; callers must check for null before iterating.
     */
    public List<ExpVoiceEntity> getSpeedTestResult() {
        return smsList;
    }

    public void setSpeedTestResult(List<ExpVoiceEntity> smsList) {
        this.smsList = smsList;
    }



}

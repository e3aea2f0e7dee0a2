/*
 * Gson target for a response with a "CallList" array, where each element is parsed into the same
 * ExpVoiceEntity type that the SMS result uses.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpVoiceResultRoot {
    /**
     * Starts as null, so a response without "CallList" gives null from the getter, not an empty
     * list.
     */
    @SerializedName("CallList")
    @Expose
    private List<ExpVoiceEntity> callList = null;

    public List<ExpVoiceEntity> getSpeedTestResult() {
        return callList;
    }

    public void setSpeedTestResult(List<ExpVoiceEntity> callList) {
        this.callList = callList;
    }


}

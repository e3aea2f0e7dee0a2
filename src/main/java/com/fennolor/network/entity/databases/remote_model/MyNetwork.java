package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quality ratings at a point (rb_MyNetworkPerformance), e.g. "Very Good", "Good", "Moderate".
 */
public class MyNetwork implements Serializable {

    @SerializedName("Coverage")
    @Expose
    private String Coverage;

    @SerializedName("Voice")
    @Expose
    private String Voice;

    @SerializedName("Data")
    @Expose
    private String Data;

    public String getCoverage() {
        return Coverage;
    }

    public String getVoice() {
        return Voice;
    }

    public String getData() {
        return Data;
    }
}

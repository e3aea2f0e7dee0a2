package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CaseListRoot {

    /**
     * Starts empty, so a response without "CaseList" gives an empty list rather than null.
     */
    @SerializedName("CaseList")
    @Expose
    private List<CaseList> caseList = new ArrayList<>();

    public List<CaseList> getSpeedTestResult() {
        return caseList;
    }
}

package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SourceList implements Serializable {

    @SerializedName("SourceId")
    @Expose
    private String SourceId;

    @SerializedName("SourceName")
    @Expose
    private String SourceName;

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    @Override
    public String toString() {
        return SourceName;
    }
}

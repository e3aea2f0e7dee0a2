package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VOCTypeList implements Serializable {

    @SerializedName("TypeId")
    @Expose
    private String TypeId;

    @SerializedName("TypeName")
    @Expose
    private String TypeName;

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    @Override
    public String toString() {
        return TypeName;
    }
}

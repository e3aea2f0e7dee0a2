package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * GetUploadImageList answer: {"AlarmImageUploadData":{"companyList":[AlarmImageUploadListEntity, ...]}}.
 */
public class AlarmImageUploadDataParentRoot implements Serializable {

    @SerializedName("AlarmImageUploadData")
    @Expose
    public AlarmImageUploadDataRoot problemTypeCategoryRoots = new AlarmImageUploadDataRoot();

    public static class AlarmImageUploadDataRoot implements Serializable {

        @SerializedName("companyList")
        @Expose
        public List<AlarmImageUploadListEntity> companyList = new ArrayList<>();
    }
}

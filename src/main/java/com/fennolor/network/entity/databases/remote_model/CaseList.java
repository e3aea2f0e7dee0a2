package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One insight/VOC case of the inbox list (rb_GetInboxList).
 */
public class CaseList implements Serializable {

    @SerializedName("CaseId")
    @Expose
    private String CaseId;

    @SerializedName("CreatedDate")
    @Expose
    private String CreatedDate;

    @SerializedName("BrandName")
    @Expose
    private String BrandName;

    @SerializedName("Topic_Title")
    @Expose
    private String Topic_Title;

    @SerializedName("TypeName")
    @Expose
    private String TypeName;

    @SerializedName("Status")
    @Expose
    private String Status;

    public String getCaseId() {
        return CaseId;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getTopic_Title() {
        return Topic_Title;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getStatus() {
        return Status;
    }
}

/*
 * Wraps the "GetSubscriberDataResult" key. The entity is pre-built, so callers get an object even
 * when that key is missing.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSubscriberDataResultRoot implements Serializable {
    @SerializedName("GetSubscriberDataResult")
    @Expose
    public GetSubscriberDataResultEntity problemTypeCategoryRoots = new GetSubscriberDataResultEntity();
}

/*
 * Reads HealthInformationData into a HealthStatusRoot that is created up front, so an absent key
 * leaves an empty object rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthStatusParentRoot extends BaseResponse {
    @SerializedName("HealthInformationData")
    @Expose
    public HealthStatusRoot carShareListInfos=new HealthStatusRoot();
}

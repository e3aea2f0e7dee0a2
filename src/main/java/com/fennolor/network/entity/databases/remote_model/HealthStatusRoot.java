/*
 * Holds the HealthInformationList array as HealthStatusEntity records; the list starts empty, and
 * the inherited BaseResponse mapping applies at this nested level too.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HealthStatusRoot extends BaseResponse {
    @SerializedName("HealthInformationList")
    @Expose
    public List<HealthStatusEntity> carShareListInfos =new ArrayList<>();
}

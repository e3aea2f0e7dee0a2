/*
 * Holds the DistrictInfo array as a list of DistrictEntity, empty when the key is absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistrictRoot implements Serializable {
    /**
     * Binding goes by the key DistrictInfo, not the field name problemTrackingEntities.
     */
    @SerializedName("DistrictInfo")
    @Expose
    public List<DistrictEntity> problemTrackingEntities = new ArrayList<>();
}

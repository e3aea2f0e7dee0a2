package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One value of a site data-collection drop-down (an "EntityValue" of GetPMDataCollection_List).
 */
public class PMspinner_no_of_03m_robi_active_mw_attena implements Serializable {

    @SerializedName("EntityValue")
    @Expose
    private String Zone;

    public String getZone() {
        return Zone;
    }

    public void setZone(String zone) {
        Zone = zone;
    }

    @Override
    public String toString() {
        return Zone;
    }
}

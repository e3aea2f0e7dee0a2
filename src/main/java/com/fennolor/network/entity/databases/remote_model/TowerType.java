/*
 * Holds a tower type label and its id as Strings mapped to "TowerType" and "TowerTypeId", with
 * plain getters and setters.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TowerType implements Serializable {

    @SerializedName("TowerType")
    @Expose
    private String TowerType;

    @SerializedName("TowerTypeId")
    @Expose
    private String TowerTypeId;

    public String getTowerType() {
        return TowerType;
    }

    public void setTowerType(String towerType) {
        TowerType = towerType;
    }

    public String getTowerTypeId() {
        return TowerTypeId;
    }

    public void setTowerTypeId(String towerTypeId) {
        TowerTypeId = towerTypeId;
    }

    /**
     * Returns only the label, so wherever the object is shown as text the tower type name appears.
     * It returns null if the label is unset.
     */
    @Override
    public String toString() {
        return TowerType ;
    }
}

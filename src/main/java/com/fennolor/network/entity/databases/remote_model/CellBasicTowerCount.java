/*
 * Holds four values that Gson reads by reflection from the keys Tower2G, Tower3G, Tower4G and KM
 * into private String fields. They are exposed only through plain getters and setters.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CellBasicTowerCount{

    @SerializedName("Tower2G")
    @Expose
    private String Tower2G;

    @SerializedName("Tower3G")
    @Expose
    private String Tower3G;

    @SerializedName("Tower4G")
    @Expose
    private String Tower4G;

    /**
     * Kept as text, so a JSON number 2.5 arrives as "2.5" and needs Double.parseDouble. That call
     * throws NullPointerException if the key was absent.
     */
    @SerializedName("KM")
    @Expose
    private String KM;

    public String getTower2G() {
        return Tower2G;
    }

    public void setTower2G(String tower2G) {
        Tower2G = tower2G;
    }

    public String getTower3G() {
        return Tower3G;
    }

    public void setTower3G(String tower3G) {
        Tower3G = tower3G;
    }

    public String getTower4G() {
        return Tower4G;
    }

    public void setTower4G(String tower4G) {
        Tower4G = tower4G;
    }

    public String getKM() {
        return KM;
    }

    public void setKM(String KM) {
        this.KM = KM;
    }
}

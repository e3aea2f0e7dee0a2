/*
 * Pairs a site modality label with its id. Both are Strings mapped to "SiteModality" and
 * "SiteModalityId", and each has plain accessors.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SiteModality implements Serializable {

    @SerializedName("SiteModality")
    @Expose
    private String SiteModality;

    @SerializedName("SiteModalityId")
    @Expose
    private String SiteModalityId;

    public String getSiteModality() {
        return SiteModality;
    }

    public void setSiteModality(String siteModality) {
        SiteModality = siteModality;
    }

    public String getSiteModalityId() {
        return SiteModalityId;
    }

    public void setSiteModalityId(String siteModalityId) {
        SiteModalityId = siteModalityId;
    }

    /**
     * Gives the label alone as the text form, so lists or views that call toString display the
     * modality name. It returns null while the label is unset.
     */
    @Override
    public String toString() {
        return SiteModality ;
    }
}

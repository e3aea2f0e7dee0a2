/*
 * Holds a site category label and its id as Strings, read from or written to JSON under the keys
 * "SiteCategory" and "SiteCategoryId".
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SiteCategory implements Serializable {
    @SerializedName("SiteCategory")
    @Expose
    private String SiteCategory;

    @SerializedName("SiteCategoryId")
    @Expose
    private String SiteCategoryId;

    public String getSiteCategory() {
        return SiteCategory;
    }

    public void setSiteCategory(String siteCategory) {
        SiteCategory = siteCategory;
    }

    public String getSiteCategoryId() {
        return SiteCategoryId;
    }

    public void setSiteCategoryId(String siteCategoryId) {
        SiteCategoryId = siteCategoryId;
    }

    /**
     * Returns just the label, so wherever this object is shown through toString the user sees the
     * category name. If the label was never set, it returns null.
     */
    @Override
    public String toString() {
        return SiteCategory;
    }
}

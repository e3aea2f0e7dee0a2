/*
 * Stores a site owner name and its id as Strings, bound to the JSON keys "SiteOwner" and
 * "SiteOwnerId".
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SiteOwner implements Serializable {

    @SerializedName("SiteOwner")
    @Expose
    private String SiteOwner;

    @SerializedName("SiteOwnerId")
    @Expose
    private String SiteOwnerId;


    public String getSiteOwner() {
        return SiteOwner;
    }

    public void setSiteOwner(String siteOwner) {
        SiteOwner = siteOwner;
    }

    public String getSiteOwnerId() {
        return SiteOwnerId;
    }

    public void setSiteOwnerId(String siteOwnerId) {
        SiteOwnerId = siteOwnerId;
    }

    /**
     * Uses the owner name as the text form, so anything printing the object shows that name. It
     * returns null if the name was never set.
     */
    @Override
    public String toString() {
        return SiteOwner ;
    }
}

/*
 * Wraps the "GetDNDService_Details" key. The entity is pre-built, so a response without that key
 * still gives an object whose fields are null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDNDService_DetailsRoot implements Serializable {
    @SerializedName("GetDNDService_Details")
    @Expose
    public GetDNDService_DetailsEntity problemTypeCategoryRoots = new GetDNDService_DetailsEntity();
}

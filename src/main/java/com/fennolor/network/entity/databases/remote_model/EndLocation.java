/*
 * Holds one latitude and longitude pair from the "lat" and "lng" keys. The boxed Floats stay null
 * when a key is missing.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndLocation{

    @SerializedName("lat")
    @Expose
    public Float lat;
    @SerializedName("lng")
    @Expose
    public Float lng;

}

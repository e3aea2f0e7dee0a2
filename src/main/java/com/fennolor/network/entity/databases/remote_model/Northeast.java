/*
 * Corner coordinate pair; each boxed Float keeps only about seven significant digits and is null
 * when its key is absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Northeast  {
    @SerializedName("lng")
    @Expose
    public Float lng;
    @SerializedName("lat")
    @Expose
    public Float lat;

}

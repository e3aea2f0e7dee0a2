package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded site image; IMAGELOCATION is the image URL Glide loads.
 */
public class AlarmImageUploadListEntity implements Serializable {

    @SerializedName("SITECODE")
    @Expose
    public String SITECODE;
    @SerializedName("IMAGELOCATION")
    @Expose
    public String IMAGELOCATION;
}

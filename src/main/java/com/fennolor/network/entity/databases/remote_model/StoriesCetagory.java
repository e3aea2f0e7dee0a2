/*
 * Holds one story entry. The Java names differ from the JSON keys: "Title" fills NetworkStoryName
 * and "Description" fills StoryDescription, so renaming a field must keep its annotation.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoriesCetagory implements Serializable {

    @SerializedName("Title")
    @Expose
    public String NetworkStoryName;

    @SerializedName("Description")
    @Expose
    public String StoryDescription;

    @SerializedName("StoryImage")
    @Expose
    public String StoryImage;

    @SerializedName("NetworkStoryId")
    @Expose
    public String NetworkStoryId;

}

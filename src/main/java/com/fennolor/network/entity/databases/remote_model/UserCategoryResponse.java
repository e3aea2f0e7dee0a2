/*
 * One user category from a JSON reply, mapped by Gson through the @SerializedName keys.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCategoryResponse {


    /**
     * Boxed Integer and Boolean fields stay null when a key is absent, instead of becoming 0 or
     * false.
     */
    @SerializedName("userCategoryId")
    @Expose
    public Integer userCategoryId;

    @SerializedName("userCategory")
    @Expose
    public String userCategory;


    @SerializedName("active")
    @Expose
    public Boolean active;


}

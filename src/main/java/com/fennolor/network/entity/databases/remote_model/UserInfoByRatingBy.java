/*
 * Holds only the userId from a JSON reply. It is private with no accessor, so only reflection, as
 * Gson uses, can set it.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoByRatingBy {


    @SerializedName("userId")
    @Expose
    private Integer userId;



}

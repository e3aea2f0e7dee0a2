/*
 * A profile reply. Gson fills the inherited BaseResponse fields as well as userProfileResponse,
 * which it reads from the key of the same name.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileRoot extends BaseResponse implements Serializable {
    @SerializedName("userProfileResponse")
    @Expose
    public UserProfileResponse userProfileResponse;
}

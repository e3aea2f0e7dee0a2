package com.fennolor.network.entity.databases.remote_holder;

import com.fennolor.network.entity.databases.remote_model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the registration request: {"baseResponse":{"isSuccess":true,"message":"..."}}. A body
 * without "baseResponse" reads as a failure with no message.
 */
public class BaseResponseHolder implements Serializable {

    @SerializedName("baseResponse")
    @Expose
    public BaseResponse baseResponse = new BaseResponse();
}

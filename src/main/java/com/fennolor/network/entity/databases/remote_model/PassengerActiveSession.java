/*
 * Session status reply: success flag, message, status code and activity id.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerActiveSession {

        /**
         * All four fields are boxed, so absent keys leave null, and using isSuccess directly in an
         * if without a null check throws NullPointerException.
         */
        @SerializedName("is_success")
        @Expose
        public Boolean isSuccess;
        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("statusCode")
        @Expose
        public Integer statusCode;
        @SerializedName("activityId")
        @Expose
        public Integer activityId;

    }

/*
 * One journey type entry from the server.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JourneyTypeResponse {

        /**
         * The Boolean and Integer fields are boxed, so absent keys leave null, and unboxing them
         * without a check throws NullPointerException.
         */
        @SerializedName("active")
        @Expose
        public Boolean active;
        @SerializedName("journeyType")
        @Expose
        public String journeyType;
        @SerializedName("journeyTypeId")
        @Expose
        public Integer journeyTypeId;

    }

/*
 * Holds the "voice3G", "data4G" and "data3G" values as strings. The same three keys also appear in
 * GetSubscriberDataResultlocationEntity.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSubscriberDataResultuser_info_4gEntity implements Serializable {
    @SerializedName("voice3G")
    @Expose
    public String voice3G;
    @SerializedName("data4G")
    @Expose
    public String data4G;
    @SerializedName("data3G")
    @Expose
    public String data3G;
}

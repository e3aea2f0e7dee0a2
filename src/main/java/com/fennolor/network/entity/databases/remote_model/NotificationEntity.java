/*
 * Notification payload with a type, a picture, details and three numeric ids.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.SerializedName;

public class NotificationEntity {

    @SerializedName("type")
    public String type;

    @SerializedName("driver_pic")
    public String driver_pic;

    /**
     * The ids are primitive int, so an absent or null value reads as 0.
     */
    @SerializedName("activity_id")
    public int activity_id;

    @SerializedName("passenger_id")
    public int passenger_id;

    @SerializedName("request_id")
    public int request_id;

    @SerializedName("details")
    public String details;

}

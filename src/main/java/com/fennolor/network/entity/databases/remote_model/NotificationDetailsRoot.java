/*
 * Wraps the NotificationDetails array; the list starts empty, so an omitted key leaves an empty
 * list rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationDetailsRoot implements Serializable {
    @SerializedName("NotificationDetails")
    @Expose
    public List<NotificationDetailsListEntity> problemTrackingEntities = new ArrayList<>();
}

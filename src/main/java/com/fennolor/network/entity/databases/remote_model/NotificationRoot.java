/*
 * Wraps the NotificationinfoGet array, keyed exactly as the server spells it; the list starts
 * empty when the key is absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationRoot implements Serializable {
    @SerializedName("NotificationinfoGet")
    @Expose
    public  List<NotificationListEntity>problemTrackingEntities =new ArrayList<>();
}

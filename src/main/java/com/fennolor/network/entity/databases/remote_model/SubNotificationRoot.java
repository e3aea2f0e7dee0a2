/*
 * Wraps the array under "NotificationinfoSublistGet" as NotificationListEntity items. The list
 * starts empty, so a payload without the key leaves it empty, not null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubNotificationRoot  implements Serializable {
    @SerializedName("NotificationinfoSublistGet")
    @Expose
    public List<NotificationListEntity> problemTrackingEntities = new ArrayList<>();
}

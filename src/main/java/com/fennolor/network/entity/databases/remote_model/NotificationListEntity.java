/*
 * One notification list entry; every value, ids and dates included, is a string, so comparing
 * Priorityid values as text puts "10" before "9" unless the caller parses them first.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationListEntity implements Serializable {
    @SerializedName("NotificationId")
    @Expose
    public String NotificationId;
    @SerializedName("ParentId")
    @Expose
    public String ParentId;
    @SerializedName("NotificationType")
    @Expose
    public String NotificationType;
    @SerializedName("NotificationText")
    @Expose
    public String NotificationText;
    @SerializedName("CreatedDate")
    @Expose
    public String CreatedDate;
    @SerializedName("Priorityid")
    @Expose
    public String Priorityid;
    @SerializedName("Remarks")
    @Expose
    public String Remarks;
}

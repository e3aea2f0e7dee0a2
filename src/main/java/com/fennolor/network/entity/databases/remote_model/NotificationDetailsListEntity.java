/*
 * One notification detail row; ids, priority and date all arrive as strings, and CreatedDate stays
 * unparsed, so ordering by date or priority needs the caller to parse first.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDetailsListEntity implements Serializable {
    @SerializedName("NotificationId")
    @Expose
    public String NotificationId;

    @SerializedName("NotificationType")
    @Expose
    public String NotificationType;
    @SerializedName("NotificationDetailsText")
    @Expose
    public String NotificationDetailsText;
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

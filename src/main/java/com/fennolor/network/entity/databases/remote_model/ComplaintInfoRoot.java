/*
 * Wraps the ComplaintInfo object of a response; the field stays null when that key is absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintInfoRoot implements Serializable {
    @SerializedName("ComplaintInfo")
    @Expose
    public ComplaintInfo complaintInfo;

}

/*
 * Outer layer of a two-level wrapper: JSON shaped {"PMActivityLogList": {"PMActivityLogData":
 * [...]}} reaches its rows through this object and the inner root created up front.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PMActivityLogListRoot implements Serializable {
    @SerializedName("PMActivityLogList")
    @Expose
    public PMActivityLogDataRoot problemTypeCategoryRoots = new PMActivityLogDataRoot();
}

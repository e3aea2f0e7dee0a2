/*
 * Holds a plan's "validityPeriod", "unitAmount" and "name", all kept as strings.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_ActiveDataPackPlanDefinitionEntity implements Serializable {
    @SerializedName("validityPeriod")
    @Expose
    public String validityPeriod;
    /**
     * The unit amount is text; arithmetic with it requires parsing first.
     */
    @SerializedName("unitAmount")
    @Expose
    public String unitAmount;
    @SerializedName("name")
    @Expose
    public String name;
}

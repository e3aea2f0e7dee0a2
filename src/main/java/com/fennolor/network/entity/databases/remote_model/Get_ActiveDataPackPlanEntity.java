/*
 * Holds one active pack entry: purchase and activation timestamps, the allowed amount, the usage
 * so far, and a nested plan definition.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_ActiveDataPackPlanEntity implements Serializable {
    @SerializedName("purchaseTimestamp")
    @Expose
    public String purchaseTimestamp;
    @SerializedName("activationTimestamp")
    @Expose
    public String activationTimestamp;
    /**
     * Both the allowed amount and the usage are strings, so computing what remains means parsing
     * both values first.
     */
    @SerializedName("allowedUnitAmount")
    @Expose
    public String allowedUnitAmount;
    @SerializedName("usage")
    @Expose
    public String usage;
    /**
     * Pre-built from "planDefinition", so a missing key leaves an object with null fields rather
     * than null.
     */
    @SerializedName("planDefinition")
    @Expose
    public Get_ActiveDataPackPlanDefinitionEntity problemTypeCategoryRoots = new Get_ActiveDataPackPlanDefinitionEntity();
}

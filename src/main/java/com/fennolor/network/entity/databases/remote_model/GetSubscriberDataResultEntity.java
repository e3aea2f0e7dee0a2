/*
 * Holds one subscriber's card type, technology summary and IMSI, plus a nested "location" object.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSubscriberDataResultEntity implements Serializable {
    @SerializedName("user_card_type")
    @Expose
    public String user_card_type;
    /**
     * Pre-built so that a response lacking "location" still gives an object whose fields are null.
     */
    @SerializedName("location")
    @Expose
    public GetSubscriberDataResultlocationEntity problemTypeCategoryRoots = new GetSubscriberDataResultlocationEntity();
    /**
     * The keys "All_tech" and "user_card_type" also occur inside the location object, and the two
     * copies are read independently.
     */
    @SerializedName("All_tech")
    @Expose
    public String All_tech;
    @SerializedName("User_IMSI")
    @Expose
    public String User_IMSI;
}

/*
 * One LTE frequency entry from a JSON reply, kept as text.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class get_APISimInfo_L900Entity implements Serializable {


    /**
     * Gson reads this from the key LTE_FREQUENCIES as a String, whatever it lists.
     */
    @SerializedName("LTE_FREQUENCIES")
    @Expose
    public String LTE_FREQUENCIES;
}

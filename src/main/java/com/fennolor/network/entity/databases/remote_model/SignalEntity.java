/*
 * Holds one Area_Percent value read from JSON as a Double, which stays null when the key is
 * absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignalEntity implements Serializable {

    @SerializedName("Area_Percent")
    @Expose
    public Double Area_Percent;
}

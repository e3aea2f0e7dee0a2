/*
 * Wrapper that lets Gson read the MyNetwork object; the field stays null when that key is absent.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyNetworkRoot implements Serializable {
    @SerializedName("MyNetwork")
    @Expose
    public MyNetwork myNetwork;
}

/*
 * Wraps the array under "ThanaInfo" as ThanaEntity items. The list starts empty, so a missing key
 * yields an empty list instead of null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThanaRoot  implements Serializable {
    @SerializedName("ThanaInfo")
    @Expose
    public List<ThanaEntity> problemTrackingEntities = new ArrayList<>();
}

/*
 * Wraps the outage list that Gson reads from the reply key NetworkOutageGetList.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransparentOutageRoot implements Serializable {

    /**
     * Starts as an empty list, so a reply without this key leaves it empty rather than null.
     */
    @SerializedName("NetworkOutageGetList")
    @Expose
    public List<TransParentOutageEntity> problemTrackingEntities = new ArrayList<>();
}

package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {

    @SerializedName("bounds")
    @Expose
    public Bounds bounds;
    /**
     * Stays null, not empty, when the response has no "legs"; the same holds for warnings and
     * waypointOrder.
     */
    @SerializedName("legs")
    @Expose
    public List<Leg> legs = null;
    /**
     * The snake_case key maps to a camelCase field, so the field can be renamed as long as the key
     * stays.
     */
    @SerializedName("overview_polyline")
    @Expose
    public OverviewPolyline overviewPolyline;
    @SerializedName("summary")
    @Expose
    public String summary;
    @SerializedName("warnings")
    @Expose
    public List<Object> warnings = null;
    @SerializedName("waypoint_order")
    @Expose
    public List<Object> waypointOrder = null;
    @SerializedName("copyrights")
    @Expose
    public String copyrights;

}

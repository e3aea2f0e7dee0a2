package com.fennolor.network.entity.databases.remote_model;

import java.io.Serializable;

/**
 * A fixed drop-down choice (see CommonConstant): a number and the label the spinner shows.
 */
public class LocationType implements Serializable {

    private int id;
    private String name;

    public LocationType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

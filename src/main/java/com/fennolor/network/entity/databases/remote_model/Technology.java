package com.fennolor.network.entity.databases.remote_model;

import java.io.Serializable;

/**
 * A fixed drop-down choice (see CommonConstant): a number and the label the spinner shows.
 */
public class Technology implements Serializable {

    private int id;
    private String brandname;

    public Technology(int id, String brandname) {
        this.id = id;
        this.brandname = brandname;
    }

    public int getId() {
        return id;
    }

    public String getBrandname() {
        return brandname;
    }

    @Override
    public String toString() {
        return brandname;
    }
}

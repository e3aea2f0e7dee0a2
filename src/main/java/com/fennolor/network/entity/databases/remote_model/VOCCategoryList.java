package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VOCCategoryList implements Serializable {

    @SerializedName("CategoryId")
    @Expose
    private String CategoryId;

    @SerializedName("CategoryName")
    @Expose
    private String CategoryName;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    @Override
    public String toString() {
        return CategoryName;
    }
}

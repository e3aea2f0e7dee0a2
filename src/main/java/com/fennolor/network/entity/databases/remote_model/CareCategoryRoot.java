package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CareCategoryRoot implements Serializable {

    @SerializedName("CustomerCareGet")
    @Expose
    public List<CaresCetagory> problemTypeCategoryRoots = new ArrayList<>();
}

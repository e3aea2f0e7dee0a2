package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporateDistrictEntity implements Serializable {

    @SerializedName("District")
    @Expose
    private String Company_Name;

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    @Override
    public String toString() {
        return Company_Name;
    }
}

package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EB_corporateEntity implements Serializable {

    @SerializedName("Company_Name")
    @Expose
    private String Company_Name;

    @SerializedName("Master_Account")
    @Expose
    private String Master_Account;

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    public void setMaster_Account(String master_Account) {
        Master_Account = master_Account;
    }

    @Override
    public String toString() {
        return Company_Name;
    }
}

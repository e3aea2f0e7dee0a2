/*
 * One thana entry with its latitude and longitude, read from JSON. The key Thana lands in the
 * field named Company_Name, and toString returns that value, so printing or concatenating the
 * object yields the thana name.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorporateThanaEntity implements Serializable {
    /**
     * Binding goes by the key Thana, not the field name Company_Name, so search for the key when
     * tracing where this value comes from.
     */
    @SerializedName("Thana")
    @Expose
    public String Company_Name;
    /**
     * Latitude and longitude stay Strings; callers must parse them to numbers themselves.
     */
    @SerializedName("Thana_Latitude")
    @Expose
    public String Thana_Latitude;
    @SerializedName("Thana_Longitude")
    @Expose
    public String Thana_Longitude;

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    public String getThana_Latitude() {
        return Thana_Latitude;
    }

    public void setThana_Latitude(String thana_Latitude) {
        Thana_Latitude = thana_Latitude;
    }

    public String getThana_Longitude() {
        return Thana_Longitude;
    }

    public void setThana_Longitude(String thana_Longitude) {
        Thana_Longitude = thana_Longitude;
    }

    /**
     * Returns null when Thana was missing from the JSON.
     */
    @Override
    public String toString() {
        return Company_Name;
    }
}

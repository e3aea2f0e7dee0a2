/*
 * One VOC subtype, an id and a name, read by Gson through the @SerializedName keys and reached
 * through plain getters and setters.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VOCSubTypeList implements Serializable {

    /**
     * The id is kept as a String, so any comparison against it is a text comparison.
     */
    @SerializedName("TypeofVOCId")
    @Expose
    private String TypeofVOCId;

    @SerializedName("TypeofVOCName")
    @Expose
    private String TypeofVOCName;

    public String getTypeofVOCId() {
        return TypeofVOCId;
    }

    public void setTypeofVOCId(String typeofVOCId) {
        TypeofVOCId = typeofVOCId;
    }

    public String getTypeofVOCName() {
        return TypeofVOCName;
    }

    public void setTypeofVOCName(String typeofVOCName) {
        TypeofVOCName = typeofVOCName;
    }


    /**
     * Returns the name alone, so code that shows the object as text, such as an ArrayAdapter row,
     * shows only the name. A null name gives null.
     */
    @Override
    public String toString() {
        return TypeofVOCName;
    }
}

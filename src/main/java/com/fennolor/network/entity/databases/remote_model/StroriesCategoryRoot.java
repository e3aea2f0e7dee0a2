/*
 * Wraps the JSON array under key "Aboutus" as StoriesCetagory items. The list starts empty, and
 * the field name problemTypeCategoryRoots plays no part in the mapping.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StroriesCategoryRoot  implements Serializable {
    @SerializedName("Aboutus")
    @Expose
    public List<StoriesCetagory> problemTypeCategoryRoots = new ArrayList<>();
}

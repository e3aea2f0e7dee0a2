/*
 * Holds one query record as JSON-mapped String fields, with no parsing or checks. The
 * @SerializedName keys, including the spelling "Filterparemiter", must match the payload exactly.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryEntity  implements Serializable {

    @SerializedName("QueryId")
    @Expose
    public String QueryId;

    @SerializedName("MobileNumber")
    @Expose
    public String MobileNumber;

    @SerializedName("Filterparemiter")
    @Expose
    public String Filterparemiter;

    @SerializedName("QueryCode")
    @Expose
    public String QueryCode;

    @SerializedName("QueryText")
    @Expose
    public String QueryText;

}

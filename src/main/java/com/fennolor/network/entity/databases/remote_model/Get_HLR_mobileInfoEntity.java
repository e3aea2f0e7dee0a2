/*
 * Holds the subscriber settings from the "Get_HLR_mobileInfo" object as twelve string values. Each
 * value is kept exactly as the JSON carries it, and none is converted to a boolean or number.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Get_HLR_mobileInfoEntity implements Serializable {
    /**
     * Callers test these values by comparing against the text the server sends; a key absent from
     * the response leaves the field null.
     */
    @SerializedName("GPRSLOCK")
    @Expose
    public String GPRSLOCK;
    @SerializedName("CFNRC")
    @Expose
    public String CFNRC;
    @SerializedName("BOICExHC")
    @Expose
    public String BOICExHC;
    @SerializedName("TS22")
    @Expose
    public String TS22;
    @SerializedName("CFNRY")
    @Expose
    public String CFNRY;
    @SerializedName("TS21")
    @Expose
    public String TS21;
    @SerializedName("CFB")
    @Expose
    public String CFB;
    @SerializedName("ODBIC")
    @Expose
    public String ODBIC;
    @SerializedName("CFU")
    @Expose
    public String CFU;
    /**
     * The TS11, TS21 and TS22 values are read independently; nothing here links them to each
     * other.
     */
    @SerializedName("TS11")
    @Expose
    public String TS11;
    @SerializedName("ODBROAM")
    @Expose
    public String ODBROAM;
    @SerializedName("ODBOC")
    @Expose
    public String ODBOC;
}

/*
 * One offer entry: company details, offer text and images, start and end times, distance and
 * coordinates, each kept as the server's string.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OffersCetagory implements Serializable {

    @SerializedName("CompanyAddress")
    @Expose
    public String CompanyAddress;
    @SerializedName("CompanyName")
    @Expose
    public String CompanyName;
    /**
     * Latitude and Longitude are strings, so building a map position needs Double.parseDouble on
     * each, which throws NumberFormatException on empty or malformed text.
     */
    @SerializedName("Longitude")
    @Expose
    public String Longitude;
    @SerializedName("OfferEndTime")
    @Expose
    public String OfferEndTime;
    @SerializedName("Latitude")
    @Expose
    public String Latitude;
    @SerializedName("OfferId")
    @Expose
    public String OfferId;
    @SerializedName("OfferStartTime")
    @Expose
    public String OfferStartTime;
    /**
     * isPromocode is a string as well, so a check must compare its text rather than read a
     * boolean.
     */
    @SerializedName("isPromocode")
    @Expose
    public String isPromocode;
    @SerializedName("Distance")
    @Expose
    public String Distance;
    @SerializedName("OfferTitle")
    @Expose
    public String OfferTitle;
    @SerializedName("CompanyLogo")
    @Expose
    public String CompanyLogo;
    @SerializedName("OfferImage")
    @Expose
    public String OfferImage;
    @SerializedName("OfferDetails")
    @Expose
    public String OfferDetails;
}

/*
 * Wraps the RobiOffer array of offers; the list starts empty, so a response lacking that key gives
 * no offers rather than null.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferCategoryRoot implements Serializable {
    @SerializedName("RobiOffer")
    @Expose
    public List<OffersCetagory> problemTypeCategoryRoots = new ArrayList<>();
}

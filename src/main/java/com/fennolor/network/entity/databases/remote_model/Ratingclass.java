/*
 * Carries one rating entry: an integer point value, comment text, a date kept as a raw String, and
 * nested rater and activity objects. The fields are private and have no accessors, so Gson fills
 * them by reflection.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ratingclass {

    @SerializedName("ratingPoint")
    @Expose
    private Integer ratingPoint;

    @SerializedName("comments")
    @Expose
    private String comments;

    @SerializedName("ratingDate")
    @Expose
    private String ratingDate;

    @SerializedName("userInfoByRatingBy")
    @Expose
    private UserInfoByRatingBy userInfoByRatingBy;

    @SerializedName("activityInfoByActivityId")
    @Expose
    private ActivityInfoByActivityId activityInfoByActivityId;
}

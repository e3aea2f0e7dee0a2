/*
 * Complaint totals from a JSON response, read from the Total_ keys into six Integer counts, each
 * with a plain getter and setter.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and every field is an Integer, which is itself Serializable, so the whole object
 * can go through Java serialization.
 */
public class ComplaintInfo implements Serializable {
    /**
     * The SerializedName strings must match the server keys exactly, Total_Resloved spelling
     * included; rename the Java field freely but keep the key string.
     */
    @SerializedName("Total_Complaint")
    @Expose
    private Integer totalComplaint;
    @SerializedName("Total_Resloved")
    @Expose
    private Integer totalResloved;
    @SerializedName("Total_Inprogress")
    @Expose
    private Integer totalInprogress;
    @SerializedName("Total_Data")
    @Expose
    private Integer totalData;
    @SerializedName("Total_Coverage")
    @Expose
    private Integer totalCoverage;

    /**
     * Total_Voice is bound like the other counts; a missing key leaves it null.
     */
    @SerializedName("Total_Voice")
    @Expose
    private Integer totalVoice;

    /**
     * Getters return the boxed value, so a count missing from the JSON comes back null and
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getTotalComplaint() {
        return totalComplaint;
    }

    public void setTotalComplaint(Integer totalComplaint) {
        this.totalComplaint = totalComplaint;
    }

    public Integer getTotalResloved() {
        return totalResloved;
    }

    public void setTotalResloved(Integer totalResloved) {
        this.totalResloved = totalResloved;
    }

    public Integer getTotalInprogress() {
        return totalInprogress;
    }

    public void setTotalInprogress(Integer totalInprogress) {
        this.totalInprogress = totalInprogress;
    }

    public Integer getTotalData() {
        return totalData;
    }

    public void setTotalData(Integer totalData) {
        this.totalData = totalData;
    }

    public Integer getTotalCoverage() {
        return totalCoverage;
    }

    public void setTotalCoverage(Integer totalCoverage) {
        this.totalCoverage = totalCoverage;
    }

    public Integer getTotalVoice() {
        return totalVoice;
    }

    public void setTotalVoice(Integer totalVoice) {
        this.totalVoice = totalVoice;
    }
}

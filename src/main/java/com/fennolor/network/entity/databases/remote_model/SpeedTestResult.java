/*
 * Carries one speed test record between JSON and the app: the mobile number, a creation date, the
 * network type, download, upload and ping results, a wifi flag, coordinates and a SIM count. Every
 * value is a String, so numbers, flags and dates pass through unparsed, and callers convert them
 * where needed. Access goes through one getter and one setter per field.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedTestResult {

    /**
     * The JSON keys mix styles, for example "download_test", "Upload_Test", "Ping_Test" and
     * "Lang". They must match the payload letter for letter, or the field stays null.
     */
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("NetworkType")
    @Expose
    private String networkType;
    @SerializedName("download_test")
    @Expose
    private String downloadTest;
    @SerializedName("Upload_Test")
    @Expose
    private String uploadTest;
    @SerializedName("Ping_Test")
    @Expose
    private String pingTest;
    /**
     * The wifi flag is kept as text, so callers must compare string values instead of testing a
     * boolean.
     */
    @SerializedName("iswifi")
    @Expose
    private String iswifi;
    /**
     * Latitude and longitude arrive as Strings under "lat" and "Lang". They must be parsed before
     * any arithmetic, and parsing fails on null or non-numeric text.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("Lang")
    @Expose
    private String lang;
    @SerializedName("NoofSim")
    @Expose
    private String noofSim;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getDownloadTest() {
        return downloadTest;
    }

    public void setDownloadTest(String downloadTest) {
        this.downloadTest = downloadTest;
    }

    public String getUploadTest() {
        return uploadTest;
    }

    public void setUploadTest(String uploadTest) {
        this.uploadTest = uploadTest;
    }

    public String getPingTest() {
        return pingTest;
    }

    public void setPingTest(String pingTest) {
        this.pingTest = pingTest;
    }

    public String getIswifi() {
        return iswifi;
    }

    public void setIswifi(String iswifi) {
        this.iswifi = iswifi;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getNoofSim() {
        return noofSim;
    }

    public void setNoofSim(String noofSim) {
        this.noofSim = noofSim;
    }
}

/*
 * Holds one entry of the JSON array that CellBasicInfoRoot decodes. Every field is a String, so
 * Gson accepts a JSON string, number or boolean for any key: true becomes "true" and 4 becomes
 * "4". Most keys are shared with CellBasicInfo, and isSuccess appears only here. SLID, CellID,
 * CellTypeName, DTConductedThana and PlantinumThana have no field here, so Gson skips them. The
 * accessors only read and write the public fields, which Gson fills by reflection without calling
 * the setters.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets records be written with Java serialization, and String fields
 * need nothing more. No serialVersionUID is declared, so the JVM derives one from the class
 * members. Adding or removing a field changes that value, and bytes written earlier can then no
 * longer be read back.
 */
public class CellBasicInfoEntity implements Serializable {
    @SerializedName("SiteCode")
    @Expose
    public String SiteCode;

    @SerializedName("LocationName")
    @Expose
    public String LocationName;

    @SerializedName("Region")
    @Expose
    public String Region;

    @SerializedName("District")
    @Expose
    public String District;

    @SerializedName("Thana")
    @Expose
    public String Thana;

    /**
     * Holds the JSON value as text, so a boolean true reads back as "true" and a number 1 as "1".
     * Callers must compare strings. N3G and N4G behave the same.
     */
    @SerializedName("N2G")
    @Expose
    public String N2G;

    @SerializedName("N3G")
    @Expose
    public String N3G;

    @SerializedName("N4G")
    @Expose
    public String N4G;

    @SerializedName("OperatorType")
    @Expose
    public String operatorType;

    @SerializedName("is4GonAired")
    @Expose
    public String is4GonAired;

    @SerializedName("U900")
    @Expose
    public String U900;

    /**
     * Numeric values such as this one and the Noof*Site fields are text. Integer.parseInt("15")
     * yields 15, but a missing key leaves null, and parseInt then throws NumberFormatException.
     */
    @SerializedName("TotalSite")
    @Expose
    public String TotalSite;

    @SerializedName("NoofThana")
    @Expose
    public String NoofThana;

    @SerializedName("CommRegion")
    @Expose
    public String CommRegion;

    @SerializedName("Noof2GSite")
    @Expose
    public String Noof2GSite;

    @SerializedName("Noof3GSite")
    @Expose
    public String Noof3GSite;

    @SerializedName("Noof4GSite")
    @Expose
    public String Noof4GSite;

    @SerializedName("Voice_Utilization2G")
    @Expose
    public String Voice_Utilization2G;

    @SerializedName("Data_Utilization3G")
    @Expose
    public String Data_Utilization3G;

    @SerializedName("Data_Utilization4G")
    @Expose
    public String Data_Utilization4G;

    @SerializedName("Voice_Traffic2G")
    @Expose
    public String Voice_Traffic2G;

    @SerializedName("Data_Traffic3G")
    @Expose
    public String Data_Traffic3G;

    @SerializedName("Data_Traffic4G")
    @Expose
    public String Data_Traffic4G;

    @SerializedName("VoicePerformance")
    @Expose
    public String VoicePerformance;

    @SerializedName("DataPerformance")
    @Expose
    public String DataPerformance;

    @SerializedName("Voice")
    @Expose
    public String Voice;

    @SerializedName("Data")
    @Expose
    public String Data;

    @SerializedName("VAS")
    @Expose
    public String VAS;

    @SerializedName("SUBSCRIBER")
    @Expose
    public String SUBSCRIBER;

    @SerializedName("SMARTPHONE")
    @Expose
    public String SMARTPHONE;

    @SerializedName("HANDSET_4G")
    @Expose
    public String HANDSET_4G;

    @SerializedName("USIM_4G_HS")
    @Expose
    public String USIM_4G_HS;

    @SerializedName("USER_4G")
    @Expose
    public String USER_4G;

    @SerializedName("HS_3G")
    @Expose
    public String HS_3G;

    @SerializedName("CellTypeId")
    @Expose
    public String CellTypeId;
    /**
     * A JSON number such as 23.81 is kept as the text "23.81", and Double.parseDouble is needed
     * before any numeric use. Longitude works the same way.
     */
    @SerializedName("Latitude")
    @Expose
    public String Latitude;
    @SerializedName("Longitude")
    @Expose
    public String Longitude;
    /**
     * Because this is a String, Gson reads JSON true as "true". A check written as
     * "true".equals(getIsSuccess()) still works when the key is absent, while
     * getIsSuccess().equals("true") throws NullPointerException.
     */
    @SerializedName("isSuccess")
    @Expose
    public String isSuccess;

    @SerializedName("Distance")
    @Expose
    public String Distance;

    @SerializedName("WeekNO")
    @Expose
    public String WeekNO;

    @SerializedName("AreaManager")
    @Expose
    public String AreaManager;

    @SerializedName("AreaManagerContact")
    @Expose
    public String AreaManagerContact;


    /**
     * Each getter and setter below pairs with one public field and does no conversion. Several,
     * such as getVoice_Utilization2G, keep the key's underscores in their names.
     */
    public String getCellTypeId() {
        return CellTypeId;
    }

    public void setCellTypeId(String cellTypeId) {
        CellTypeId = cellTypeId;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        this.Region = region;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getVoicePerformance() {
        return VoicePerformance;
    }

    public void setVoicePerformance(String voicePerformance) {
        VoicePerformance = voicePerformance;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getDataPerformance() {
        return DataPerformance;
    }

    public void setDataPerformance(String dataPerformance) {
        DataPerformance = dataPerformance;
    }

    public String getN2G() {
        return N2G;
    }

    public void setN2G(String n2G) {
        N2G = n2G;
    }

    public String getN3G() {
        return N3G;
    }

    public void setN3G(String n3G) {
        N3G = n3G;
    }

    public String getN4G() {
        return N4G;
    }

    public void setN4G(String n4G) {
        N4G = n4G;
    }

    /**
     * Returns the OperatorType value as text. Where CellBasicInfo parses it to an Integer, here
     * "2" stays "2" and non-numeric text is kept instead of failing the parse.
     */
    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;

    }

    public String getWeekNO() {
        return WeekNO;
    }

    public void setWeekNO(String weekNO) {
        WeekNO = weekNO;

    }

    public String getIs4GonAired() {
        return is4GonAired;
    }

    public void setIs4GonAired(String is4GonAired) {
        this.is4GonAired = is4GonAired;
    }

    public String getU900() {
        return U900;
    }

    public void setU900(String u900) {
        this.U900 = u900;
    }

    public String getVoice_Utilization2G() {
        return Voice_Utilization2G;
    }

    public void setVoice_Utilization2G(String voice_Utilization2G) {
        Voice_Utilization2G = voice_Utilization2G;
    }

    public String getData_Utilization3G() {
        return Data_Utilization3G;
    }

    public void setData_Utilization3G(String data_Utilization3G) {
        Data_Utilization3G = data_Utilization3G;
    }

    public String getData_Utilization4G() {
        return Data_Utilization4G;
    }

    public void setData_Utilization4G(String data_Utilization4G) {
        Data_Utilization4G = data_Utilization4G;
    }

    public String getVoice_Traffic2G() {
        return Voice_Traffic2G;
    }

    public void setVoice_Traffic2G(String voice_Traffic2G) {
        Voice_Traffic2G = voice_Traffic2G;
    }

    public String getData_Traffic3G() {
        return Data_Traffic3G;
    }

    public void setData_Traffic3G(String data_Traffic3G) {
        Data_Traffic3G = data_Traffic3G;
    }

    public String getData_Traffic4G() {
        return Data_Traffic4G;
    }

    public void setData_Traffic4G(String data_Traffic4G) {
        Data_Traffic4G = data_Traffic4G;
    }

    public String getSUBSCRIBER() {
        return SUBSCRIBER;
    }

    public void setSUBSCRIBER(String SUBSCRIBER) {
        this.SUBSCRIBER = SUBSCRIBER;
    }

    public String getSMARTPHONE() {
        return SMARTPHONE;
    }

    public void setSMARTPHONE(String SMARTPHONE) {
        this.SMARTPHONE = SMARTPHONE;
    }

    public String getHANDSET_4G() {
        return HANDSET_4G;
    }

    public void setHANDSET_4G(String HANDSET_4G) {
        this.HANDSET_4G = HANDSET_4G;
    }

    public String getUSIM_4G_HS() {
        return USIM_4G_HS;
    }

    public void setUSIM_4G_HS(String USIM_4G_HS) {
        this.USIM_4G_HS = USIM_4G_HS;
    }

    public String getUSER_4G() {
        return USER_4G;
    }

    public void setUSER_4G(String USER_4G) {
        this.USER_4G = USER_4G;
    }

    public String getHS_3G() {
        return HS_3G;
    }

    public void setHS_3G(String HS_3G) {
        this.HS_3G = HS_3G;
    }

    public String getVoice() {
        return Voice;
    }

    public void setVoice(String voice) {
        Voice = voice;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getVAS() {
        return VAS;
    }

    public void setVAS(String VAS) {
        this.VAS = VAS;
    }

    /**
     * Distance is text, so sorting records by it needs numeric parsing, because as strings "10"
     * sorts before "9".
     */
    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getThana() {
        return Thana;
    }

    public void setThana(String thana) {
        Thana = thana;
    }

    public String getTotalSite() {
        return TotalSite;
    }

    public void setTotalSite(String totalSite) {
        TotalSite = totalSite;
    }

    public String getNoof2GSite() {
        return Noof2GSite;
    }

    public void setNoof2GSite(String noof2GSite) {
        Noof2GSite = noof2GSite;
    }

    public String getNoof3GSite() {
        return Noof3GSite;
    }

    public void setNoof3GSite(String noof3GSite) {
        Noof3GSite = noof3GSite;
    }

    public String getNoof4GSite() {
        return Noof4GSite;
    }

    public void setNoof4GSite(String noof4GSite) {
        Noof4GSite = noof4GSite;
    }

    public String getAreaManager() {
        return AreaManager;
    }

    public void setAreaManager(String areaManager) {
        AreaManager = areaManager;
    }

    public String getAreaManagerContact() {
        return AreaManagerContact;
    }

    public void setAreaManagerContact(String areaManagerContact) {
        AreaManagerContact = areaManagerContact;
    }

    public String getNoofThana() {
        return NoofThana;
    }

    public void setNoofThana(String noofThana) {
        NoofThana = noofThana;
    }

    public String getCommRegion() {
        return CommRegion;
    }

    public void setCommRegion(String commRegion) {
        CommRegion = commRegion;
    }


}

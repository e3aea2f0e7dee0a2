/*
 * Holds one flat record that Gson decodes from a JSON object, with each field bound to a
 * case-sensitive key through @SerializedName. The getters and setters only read and write that
 * same field. Gson fills the public fields by reflection without calling the setters, so logic
 * added to a setter would not run during parsing. Keys missing from the payload leave their fields
 * null, and Gson's default settings leave null fields out when writing JSON. CellBasicInfoEntity
 * maps most of the same keys, but it types N2G, N3G, N4G and OperatorType as String where this
 * class uses Boolean and Integer.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances with the implicit no-argument one. Every
 * field starts null until a matching key is read.
 */
public class CellBasicInfo {

    /**
     * Gson's Integer adapter accepts a JSON number or a numeric string here, so "SLID": 12 and
     * "SLID": "12" both give 12. Non-numeric text makes the whole parse fail.
     */
    @Expose
    @SerializedName("SLID")
    public Integer sLID;
    @Expose
    @SerializedName("SiteCode")
    public String siteCode;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token. A number such as 1234 becomes
     * the Double 1234.0, a string stays a String, an object becomes a Map and an array becomes a
     * List.
     */
    @Expose
    @SerializedName("CellID")
    public Object cellID;
    /**
     * A JSON boolean maps directly. A JSON string goes through Boolean.parseBoolean, so "true" in
     * any letter case gives true and any other text, such as "1", gives false. n3G and n4G follow
     * the same rule.
     */
    @Expose
    @SerializedName("N2G")
    public Boolean n2G;
    @Expose
    @SerializedName("N3G")
    public Boolean n3G;
    @Expose
    @SerializedName("N4G")
    public Boolean n4G;
    @Expose
    @SerializedName("CellTypeId")
    public String cellTypeId;
    @Expose
    @SerializedName("CellTypeName")
    public String cellTypeName;
    /**
     * Latitude and longitude are kept as text. Converting them with Double.parseDouble throws
     * NullPointerException when the key was absent and NumberFormatException for non-numeric text.
     */
    @Expose
    @SerializedName("Latitude")
    public String latitude;
    @Expose
    @SerializedName("Longitude")
    public String longitude;
    @Expose
    @SerializedName("LocationName")
    public String locationName;
    @Expose
    @SerializedName("Region")
    public String region;
    @Expose
    @SerializedName("VoicePerformance")
    public String voicePerformance;
    @Expose
    @SerializedName("DataPerformance")
    public String dataPerformance;
    /**
     * Parsed like sLID: a numeric string is accepted and other text fails the parse.
     * CellBasicInfoEntity stores the same key as a String and accepts any scalar.
     */
    @Expose
    @SerializedName("OperatorType")
    public Integer operatorType;
    @Expose
    @SerializedName("Distance")
    public String distance;
    /**
     * Keys must match exactly, including case. A payload that sends "WeekNo" instead of "WeekNO"
     * leaves this field null and raises no error, because Gson skips unknown keys.
     */
    @Expose
    @SerializedName("WeekNO")
    public String weekNO;
    /**
     * Typed String, so Gson turns a JSON true into the text "true" and a number 1 into "1". Any
     * check on this field must compare text.
     */
    @Expose
    @SerializedName("is4GonAired")
    public String is4GonAired;
    @Expose
    @SerializedName("U900")
    public String u900;
    /**
     * This field and the String fields after it keep a JSON number as its literal text, so 12.50
     * stays "12.50". Any arithmetic on them needs explicit parsing first.
     */
    @Expose
    @SerializedName("Voice_Utilization2G")
    public String voiceUtilization2G;
    @Expose
    @SerializedName("Data_Utilization3G")
    public String dataUtilization3G;
    @Expose
    @SerializedName("Data_Utilization4G")
    public String dataUtilization4G;
    @Expose
    @SerializedName("Voice_Traffic2G")
    public String voiceTraffic2G;
    @Expose
    @SerializedName("Data_Traffic3G")
    public String dataTraffic3G;
    @Expose
    @SerializedName("Data_Traffic4G")
    public String dataTraffic4G;

    @Expose
    @SerializedName("SUBSCRIBER")
    public String sUBSCRIBER;

    @Expose
    @SerializedName("SMARTPHONE")
    public String sMARTPHONE;

    @Expose
    @SerializedName("HANDSET_4G")
    public String hANDSET4G;

    @Expose
    @SerializedName("USIM_4G_HS")
    public String uSIM4GHS;

    @Expose
    @SerializedName("USER_4G")
    public String uSER4G;

    @Expose
    @SerializedName("HS_3G")
    public String hS3G;

    @Expose
    @SerializedName("Voice")
    public String voice;

    @Expose
    @SerializedName("Data")
    public String data;

    @Expose
    @SerializedName("VAS")
    public String vAS;

    @Expose
    @SerializedName("CommRegion")
    public String commRegion;

    @Expose
    @SerializedName("District")
    public String district;

    @Expose
    @SerializedName("Thana")
    public String thana;

    @Expose
    @SerializedName("NoofThana")
    public String noofThana;

    /**
     * Arithmetic over totalSite and the noof*Site fields needs parsing first. For example,
     * Integer.parseInt("7") gives 7, but a null field makes it throw NumberFormatException.
     */
    @Expose
    @SerializedName("TotalSite")
    public String totalSite;

    @Expose
    @SerializedName("Noof2GSite")
    public String noof2GSite;

    @Expose
    @SerializedName("Noof3GSite")
    public String noof3GSite;

    @Expose
    @SerializedName("Noof4GSite")
    public String noof4GSite;

    @Expose
    @SerializedName("AreaManager")
    public String areaManager;

    @Expose
    @SerializedName("AreaManagerContact")
    public String areaManagerContact;

    @Expose
    @SerializedName("DTConductedThana")
    public String dTConductedThana;

    @Expose
    @SerializedName("PlantinumThana")
    public String plantinumThana;

    /**
     * This getter and every accessor below only reads or writes the public field of the same name,
     * with no conversion or validation. Direct field access and these methods are interchangeable.
     */
    public Integer getSLID() {
        return sLID;
    }

    public void setSLID(Integer sLID) {
        this.sLID = sLID;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    /**
     * Returns whatever runtime type Gson chose for the CellID token. A numeric ID comes back as a
     * Double, so check the type before casting.
     */
    public Object getCellID() {
        return cellID;
    }

    public void setCellID(Object cellID) {
        this.cellID = cellID;
    }

    /**
     * Returns the boxed value, which is null when N2G was absent or JSON null. Using it directly
     * as an if condition then throws NullPointerException on unboxing, whereas
     * Boolean.TRUE.equals(getN2G()) does not.
     */
    public Boolean getN2G() {
        return n2G;
    }

    public void setN2G(Boolean n2G) {
        this.n2G = n2G;
    }

    public Boolean getN3G() {
        return n3G;
    }

    public void setN3G(Boolean n3G) {
        this.n3G = n3G;
    }

    public Boolean getN4G() {
        return n4G;
    }

    public void setN4G(Boolean n4G) {
        this.n4G = n4G;
    }

    public String getCellTypeId() {
        return cellTypeId;
    }

    public void setCellTypeId(String cellTypeId) {
        this.cellTypeId = cellTypeId;
    }

    public String getCellTypeName() {
        return cellTypeName;
    }

    public void setCellTypeName(String cellTypeName) {
        this.cellTypeName = cellTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getVoicePerformance() {
        return voicePerformance;
    }

    public void setVoicePerformance(String voicePerformance) {
        this.voicePerformance = voicePerformance;
    }

    public String getDataPerformance() {
        return dataPerformance;
    }

    public void setDataPerformance(String dataPerformance) {
        this.dataPerformance = dataPerformance;
    }

    /**
     * Boxed Integer that is null when the key is missing. Using == between two Integer objects
     * compares identity, so compare with equals after a null check.
     */
    public Integer getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getWeekNO() {
        return weekNO;
    }

    public void setWeekNO(String weekNO) {
        this.weekNO = weekNO;
    }

    public String getIs4GonAired() {
        return is4GonAired;
    }

    public void setIs4GonAired(String is4GonAired) {
        this.is4GonAired = is4GonAired;
    }

    public String getU900() {
        return u900;
    }

    public void setU900(String u900) {
        this.u900 = u900;
    }

    public String getVoiceUtilization2G() {
        return voiceUtilization2G;
    }

    public void setVoiceUtilization2G(String voiceUtilization2G) {
        this.voiceUtilization2G = voiceUtilization2G;
    }

    public String getDataUtilization3G() {
        return dataUtilization3G;
    }

    public void setDataUtilization3G(String dataUtilization3G) {
        this.dataUtilization3G = dataUtilization3G;
    }

    public String getDataUtilization4G() {
        return dataUtilization4G;
    }

    public void setDataUtilization4G(String dataUtilization4G) {
        this.dataUtilization4G = dataUtilization4G;
    }

    public String getVoiceTraffic2G() {
        return voiceTraffic2G;
    }

    public void setVoiceTraffic2G(String voiceTraffic2G) {
        this.voiceTraffic2G = voiceTraffic2G;
    }

    public String getDataTraffic3G() {
        return dataTraffic3G;
    }

    public void setDataTraffic3G(String dataTraffic3G) {
        this.dataTraffic3G = dataTraffic3G;
    }

    public String getDataTraffic4G() {
        return dataTraffic4G;
    }

    public void setDataTraffic4G(String dataTraffic4G) {
        this.dataTraffic4G = dataTraffic4G;
    }

    public String getSUBSCRIBER() {
        return sUBSCRIBER;
    }

    public void setSUBSCRIBER(String sUBSCRIBER) {
        this.sUBSCRIBER = sUBSCRIBER;
    }

    public String getSMARTPHONE() {
        return sMARTPHONE;
    }

    public void setSMARTPHONE(String sMARTPHONE) {
        this.sMARTPHONE = sMARTPHONE;
    }

    public String getHANDSET4G() {
        return hANDSET4G;
    }

    public void setHANDSET4G(String hANDSET4G) {
        this.hANDSET4G = hANDSET4G;
    }

    public String getUSIM4GHS() {
        return uSIM4GHS;
    }

    public void setUSIM4GHS(String uSIM4GHS) {
        this.uSIM4GHS = uSIM4GHS;
    }

    public String getUSER4G() {
        return uSER4G;
    }

    public void setUSER4G(String uSER4G) {
        this.uSER4G = uSER4G;
    }

    public String getHS3G() {
        return hS3G;
    }

    public void setHS3G(String hS3G) {
        this.hS3G = hS3G;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getVAS() {
        return vAS;
    }

    public void setVAS(String vAS) {
        this.vAS = vAS;
    }

    public String getCommRegion() {
        return commRegion;
    }

    public void setCommRegion(String commRegion) {
        this.commRegion = commRegion;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }

    public String getNoofThana() {
        return noofThana;
    }

    public void setNoofThana(String noofThana) {
        this.noofThana = noofThana;
    }

    public String getTotalSite() {
        return totalSite;
    }

    public void setTotalSite(String totalSite) {
        this.totalSite = totalSite;
    }

    public String getNoof2GSite() {
        return noof2GSite;
    }

    public void setNoof2GSite(String noof2GSite) {
        this.noof2GSite = noof2GSite;
    }

    public String getNoof3GSite() {
        return noof3GSite;
    }

    public void setNoof3GSite(String noof3GSite) {
        this.noof3GSite = noof3GSite;
    }

    public String getNoof4GSite() {
        return noof4GSite;
    }

    public void setNoof4GSite(String noof4GSite) {
        this.noof4GSite = noof4GSite;
    }

    public String getAreaManager() {
        return areaManager;
    }

    public void setAreaManager(String areaManager) {
        this.areaManager = areaManager;
    }

    public String getAreaManagerContact() {
        return areaManagerContact;
    }

    public void setAreaManagerContact(String areaManagerContact) {
        this.areaManagerContact = areaManagerContact;
    }

    public String getDTConductedThana() {
        return dTConductedThana;
    }

    public void setDTConductedThana(String dTConductedThana) {
        this.dTConductedThana = dTConductedThana;
    }

    public String getPlantinumThana() {
        return plantinumThana;
    }

    /**
     * Setting null here makes Gson leave the "PlantinumThana" key out of its output under default
     * settings.
     */
    public void setPlantinumThana(String plantinumThana) {
        this.plantinumThana = plantinumThana;
    }
}

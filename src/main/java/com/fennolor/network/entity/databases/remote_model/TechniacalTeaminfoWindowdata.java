/*
 * Collects text values about a site and its area in one plain holder: site code and type,
 * distance, data, VAS and voice figures, district and Thana, site counts per technology, the area
 * manager and contact, the region, and 3G, 4G and 2G subscriber, traffic and utilization figures.
 * Each of the 31 fields is a public String and also has a getter and setter, so callers may read
 * and write directly or through accessors with the same result. Nothing is validated or parsed,
 * and numbers stay text until a caller converts them. A new instance has every field null. The
 * class is not Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.fennolor.network.entity.databases.remote_model;

public class TechniacalTeaminfoWindowdata {

    public String SiteCode;
    public String SiteType;
    public String Distance;
    public String Data;
    public String VAS;
    public String Voice;
    public String District;
    public String Thana;
    public String TotalSite;
    public String Noof2GSite;
    public String Noof3GSite;
    public String Noof4GSite;
    public String AreaManager;
    public String AreaManagerContact;
    public String NoofThana;
    public String CommRegion;


    /**
     * Traffic and utilization figures are plain Strings. A caller that needs a number must parse
     * them, for example Double.parseDouble on "12.5" gives 12.5, which throws on null or empty
     * text.
     */
    public String HS_3G;
    public String USER_4G;
    public String USIM_4G_HS;
    public String HANDSET_4G;
    public String SMARTPHONE;
    public String SUBSCRIBER;
    public String Data_Traffic4G;
    public String Data_Traffic3G;
    public String Voice_Traffic2G;
    public String Data_Utilization4G;
    public String Data_Utilization3G;
    public String Voice_Utilization2G;
    public String U900;
    public String is4GonAired;
    public String WeekNO;

    /**
     * The accessors do no conversion or checking: a setter stores the reference it gets, null
     * included, and the matching getter returns that same reference.
     */
    public String getWeekNO() {
        return WeekNO;
    }

    public void setWeekNO(String weekNO) {
        WeekNO = weekNO;
    }

    /**
     * Here the parameter has the same name as the field, so "this." is required. Without it the
     * assignment would set the parameter to itself and leave the field unchanged.
     */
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
        U900 = u900;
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

    /**
     * The parameter shadows the field as well, so "this.SUBSCRIBER" targets the field. setWeekNO
     * works without "this." only because its parameter, weekNO, differs in case.
     */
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

    public String getVoice() {
        return Voice;
    }

    public void setVoice(String voice) {
        Voice = voice;
    }

    public String getSiteType() {
        return SiteType;
    }

    public void setSiteType(String siteType) {
        SiteType = siteType;
    }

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

/*
 * One doorstep service record read from JSON: nineteen public String fields, each bound to an
 * upper-case key of the same name, with a plain getter and setter for each. The fields cover the
 * request itself, its customer location with thana and district, who assigned it to whom and when
 * with remarks and contact details, and its status and final remarks. Because the fields are
 * public and also have accessors, direct writes and setters change the same storage.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoorsStepService {

    @SerializedName("PROCESSNUMBER")
    @Expose
    public String PROCESSNUMBER;
    /**
     * Kept as a String, so any leading zeros or plus sign survive exactly as sent.
     */
    @SerializedName("MSISDN")
    @Expose
    public String MSISDN;
    @SerializedName("WRAP_UP")
    @Expose
    public String WRAP_UP;
    @SerializedName("OPERATOR")
    @Expose
    public String OPERATOR;
    /**
     * Every time value here is a String as received; nothing parses it, so any date logic must
     * parse it with the server's format first.
     */
    @SerializedName("QUERYTIME")
    @Expose
    public String QUERYTIME;
    @SerializedName("CREATETIME")
    @Expose
    public String CREATETIME;
    @SerializedName("CUSTOMERLOCATION")
    @Expose
    public String CUSTOMERLOCATION;
    @SerializedName("THANA")
    @Expose
    public String THANA;
    @SerializedName("DISTRICT")
    @Expose
    public String DISTRICT;
    @SerializedName("ASSIGNEDTO")
    @Expose
    public String ASSIGNEDTO;
    @SerializedName("ASSIGNEDTIME")
    @Expose
    public String ASSIGNEDTIME;
    @SerializedName("ASSIGNEDBY")
    @Expose
    public String ASSIGNEDBY;
    @SerializedName("ASSIGNEDREMARKS")
    @Expose
    public String ASSIGNEDREMARKS;
    /**
     * Free-form String, not an enum; compare it with equals, since == only checks identity.
     */
    @SerializedName("STATUS")
    @Expose
    public String STATUS;
    @SerializedName("LASTUPDATEDTIME")
    @Expose
    public String LASTUPDATEDTIME;
    @SerializedName("FINALREMARKS")
    @Expose
    public String FINALREMARKS;
    @SerializedName("STARTTIME_DATE_HR")
    @Expose
    public String STARTTIME_DATE_HR;
    /**
     * Contact mobile and email are stored as sent, with no format checks.
     */
    @SerializedName("ASSIGNEDUSERMOBILE")
    @Expose
    public String ASSIGNEDUSERMOBILE;
    @SerializedName("ASSIGNEDUSEREMAIL")
    @Expose
    public String ASSIGNEDUSEREMAIL;

    public String getPROCESSNUMBER() {
        return PROCESSNUMBER;
    }

    /**
     * Setters here store the argument as given, null included, with no validation.
     */
    public void setPROCESSNUMBER(String PROCESSNUMBER) {
        this.PROCESSNUMBER = PROCESSNUMBER;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public String getWRAP_UP() {
        return WRAP_UP;
    }

    public void setWRAP_UP(String WRAP_UP) {
        this.WRAP_UP = WRAP_UP;
    }

    public String getOPERATOR() {
        return OPERATOR;
    }

    public void setOPERATOR(String OPERATOR) {
        this.OPERATOR = OPERATOR;
    }

    public String getQUERYTIME() {
        return QUERYTIME;
    }

    public void setQUERYTIME(String QUERYTIME) {
        this.QUERYTIME = QUERYTIME;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public String getCUSTOMERLOCATION() {
        return CUSTOMERLOCATION;
    }

    public void setCUSTOMERLOCATION(String CUSTOMERLOCATION) {
        this.CUSTOMERLOCATION = CUSTOMERLOCATION;
    }

    public String getTHANA() {
        return THANA;
    }

    public void setTHANA(String THANA) {
        this.THANA = THANA;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getASSIGNEDTO() {
        return ASSIGNEDTO;
    }

    public void setASSIGNEDTO(String ASSIGNEDTO) {
        this.ASSIGNEDTO = ASSIGNEDTO;
    }

    public String getASSIGNEDTIME() {
        return ASSIGNEDTIME;
    }

    public void setASSIGNEDTIME(String ASSIGNEDTIME) {
        this.ASSIGNEDTIME = ASSIGNEDTIME;
    }

    public String getASSIGNEDBY() {
        return ASSIGNEDBY;
    }

    public void setASSIGNEDBY(String ASSIGNEDBY) {
        this.ASSIGNEDBY = ASSIGNEDBY;
    }

    public String getASSIGNEDREMARKS() {
        return ASSIGNEDREMARKS;
    }

    public void setASSIGNEDREMARKS(String ASSIGNEDREMARKS) {
        this.ASSIGNEDREMARKS = ASSIGNEDREMARKS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getLASTUPDATEDTIME() {
        return LASTUPDATEDTIME;
    }

    public void setLASTUPDATEDTIME(String LASTUPDATEDTIME) {
        this.LASTUPDATEDTIME = LASTUPDATEDTIME;
    }

    public String getFINALREMARKS() {
        return FINALREMARKS;
    }

    public void setFINALREMARKS(String FINALREMARKS) {
        this.FINALREMARKS = FINALREMARKS;
    }

    /**
     * Returns the STARTTIME_DATE_HR string untouched; splitting it into date and hour is left to
     * the caller.
     */
    public String getSTARTTIME_DATE_HR() {
        return STARTTIME_DATE_HR;
    }

    public void setSTARTTIME_DATE_HR(String STARTTIME_DATE_HR) {
        this.STARTTIME_DATE_HR = STARTTIME_DATE_HR;
    }

    public String getASSIGNEDUSERMOBILE() {
        return ASSIGNEDUSERMOBILE;
    }

    public void setASSIGNEDUSERMOBILE(String ASSIGNEDUSERMOBILE) {
        this.ASSIGNEDUSERMOBILE = ASSIGNEDUSERMOBILE;
    }

    public String getASSIGNEDUSEREMAIL() {
        return ASSIGNEDUSEREMAIL;
    }

    public void setASSIGNEDUSEREMAIL(String ASSIGNEDUSEREMAIL) {
        this.ASSIGNEDUSEREMAIL = ASSIGNEDUSEREMAIL;
    }
}

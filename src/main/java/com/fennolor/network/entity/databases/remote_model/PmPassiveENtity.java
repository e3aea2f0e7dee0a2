/*
 * Carries one site's survey record as 56 public String fields, and every value is held as raw text
 * whatever it measures. Counts, capacities, readings and coordinates therefore need parsing before
 * any arithmetic or numeric comparison. Every field except PASSIVEID and ROBISITECODE has a plain
 * getter and setter that read or write it with no check or conversion. Because the fields are
 * public, direct field access and the accessors do the same thing and neither one guards the
 * other. Implementing Serializable lets a whole instance pass through Java serialization, and no
 * call order or shared state is involved.
 */
package com.fennolor.network.entity.databases.remote_model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized with the old shape then fails to deserialize.
 */
public class PmPassiveENtity implements Serializable {
    /**
     * Every field starts as null and stays null until something assigns it, so readers must handle
     * null as well as empty text. PASSIVEID has no accessor pair, so code that needs it must use
     * the field directly.
     */
    public String PASSIVEID;
    public String SITESTATUS;
    public String SITEOWNER;
    public String TOWERCATEGORY;
    public String SITEINDOOROUTDOOR;
    public String ACSPDGROUNDINGSTATUS;
    public String ACTIVEGENERATORCAPACITY;
    public String ACTIVEGENERATORWITHBRAND;
    public String ATCODE;
    /**
     * The suffix in the name is the only unit information the class keeps; the value is text such
     * as "200", and Integer.parseInt throws NumberFormatException on blank or decimal text like
     * "200.5".
     */
    public String BATTERYCAPACITY_AH;
    public String BATTERYTYPE;
    public String BTSMSETTINGSTATUS;
    public String COOLINGSYSTEMTYPE;
    public String CREATEDBY;
    public String CREATEDTIME;
    public String DCSPDGROUNDINGSTATUS;
    /**
     * Consumption and run-hour values are strings too, so any total or average must parse each one
     * first, and a null entry throws NullPointerException in Double.parseDouble.
     */
    public String DGFUELCONSUMPTION;
    public String ENERGYMETERREADING;
    public String ENERGYMETERSTATUS;
    /**
     * Coordinates are text: Double.parseDouble("23.8") gives 23.8, but a null value throws
     * NullPointerException and a non-numeric one throws NumberFormatException, so parse them
     * defensively.
     */
    public String LATITUDE;
    public String LONGITUDE;
    /**
     * Leased-out operators and modalities sit in three numbered slots (the unnumbered pair, 2 and
     * 3) rather than in a list, so the record has room for three such entries at most.
     */
    public String LEASEDINOPERATORNAME;
    public String LEASEDOUTOPERATOR2;
    public String LEASEDOUTOPERATOR3;
    public String LEASEDOUTMODALITY2;
    public String LEASEDOUTMODALITY3;
    /**
     * Both lease counts are strings; comparing them as text gives wrong order, since
     * "10".compareTo("9") is negative even though 10 is larger.
     */
    public String LEASEDOUTMNOCOUNT_BL_GP_TT;
    public String LEASEDOUTNON_MNO_COUNT;
    public String LEASEOUTMODALITY;
    public String LEASEOUTOPERATORNAME;
    public String MAINGROUNDINGSTATUS;
    public String MAINGROUNDINGVALUE;
    public String NOOFACTIVEDG;
    public String NOOFBATTERYBANK;
    public String NOOFOTHERTENANTSHARINGDG;
    public String REMARKS;
    public String RECTIFIERBRAND;
    public String RECTIFIERGROUNDING;
    public String RECTIFIERQUANTITY;
    public String RECTIFIERSETTINGSTATUS;
    /**
     * ROBISITECODE, like PASSIVEID, has no getter or setter and is reached only through the public
     * field.
     */
    public String ROBISITECODE;
    /**
     * Pole counts are strings, so adding them without parsing concatenates instead of summing; for
     * example "2" + "3" yields "23", not 5.
     */
    public String ROBIUPTO6MPOLENUMBER;
    public String ROBI_7_TO_8M_POLENUMBER;
    public String ROBI_9M_AND_ABOVE_POLENUMBER;
    public String NOOF_UNUSED_POLE;
    public String SECURITYGUARDMODALITY;
    public String SERVINGCELL;
    public String DHRUNHOUR;
    public String SITEENVIRONMENTALSTATUS;
    public String SITETYPE;
    public String SOLARCAPACITY_KW;
    public String STATUS;
    public String TOTALACPOWERLOAD_A_R_Y_B;
    public String TOTALACTIVEDCLOAD_A;
    /**
     * Sorting records by this field as text puts "9" after "30", because String comparison works
     * character by character; parse the value to a number before ordering by height.
     */
    public String TOWERHEIGHT;
    public String NUMBEROFFREEKIT;


    /**
     * Each getter returns the stored reference unchanged, null included, with no default value,
     * trimming or formatting.
     */
    public String getATCODE() {
        return ATCODE;
    }

    /**
     * The parameter shadows the field, so this. is what sends the value to the field; without it
     * the setter would assign the parameter to itself and the field would stay unchanged.
     */
    public void setATCODE(String ATCODE) {
        this.ATCODE = ATCODE;
    }

    public String getSITESTATUS() {
        return SITESTATUS;
    }

    public void setSITESTATUS(String SITESTATUS) {
        this.SITESTATUS = SITESTATUS;
    }

    public String getSITEOWNER() {
        return SITEOWNER;
    }

    public void setSITEOWNER(String SITEOWNER) {
        this.SITEOWNER = SITEOWNER;
    }

    public String getTOWERCATEGORY() {
        return TOWERCATEGORY;
    }

    public void setTOWERCATEGORY(String TOWERCATEGORY) {
        this.TOWERCATEGORY = TOWERCATEGORY;
    }

    public String getSITEINDOOROUTDOOR() {
        return SITEINDOOROUTDOOR;
    }

    public void setSITEINDOOROUTDOOR(String SITEINDOOROUTDOOR) {
        this.SITEINDOOROUTDOOR = SITEINDOOROUTDOOR;
    }

    public String getLEASEOUTOPERATORNAME() {
        return LEASEOUTOPERATORNAME;
    }

    public void setLEASEOUTOPERATORNAME(String LEASEOUTOPERATORNAME) {
        this.LEASEOUTOPERATORNAME = LEASEOUTOPERATORNAME;
    }

    public String getLEASEDINOPERATORNAME() {
        return LEASEDINOPERATORNAME;
    }

    public void setLEASEDINOPERATORNAME(String LEASEDINOPERATORNAME) {
        this.LEASEDINOPERATORNAME = LEASEDINOPERATORNAME;
    }

    public String getLEASEOUTMODALITY() {
        return LEASEOUTMODALITY;
    }

    public void setLEASEOUTMODALITY(String LEASEOUTMODALITY) {
        this.LEASEOUTMODALITY = LEASEOUTMODALITY;
    }

    /**
     * Returns the count exactly as stored; a caller that needs a number must parse it and decide
     * how a null or blank value is treated.
     */
    public String getLEASEDOUTMNOCOUNT_BL_GP_TT() {
        return LEASEDOUTMNOCOUNT_BL_GP_TT;
    }

    public void setLEASEDOUTMNOCOUNT_BL_GP_TT(String LEASEDOUTMNOCOUNT_BL_GP_TT) {
        this.LEASEDOUTMNOCOUNT_BL_GP_TT = LEASEDOUTMNOCOUNT_BL_GP_TT;
    }

    public String getLEASEDOUTNON_MNO_COUNT() {
        return LEASEDOUTNON_MNO_COUNT;
    }

    public void setLEASEDOUTNON_MNO_COUNT(String LEASEDOUTNON_MNO_COUNT) {
        this.LEASEDOUTNON_MNO_COUNT = LEASEDOUTNON_MNO_COUNT;
    }

    public String getNUMBEROFFREEKIT() {
        return NUMBEROFFREEKIT;
    }

    public void setNUMBEROFFREEKIT(String NUMBEROFFREEKIT) {
        this.NUMBEROFFREEKIT = NUMBEROFFREEKIT;
    }

    public String getTOWERHEIGHT() {
        return TOWERHEIGHT;
    }

    public void setTOWERHEIGHT(String TOWERHEIGHT) {
        this.TOWERHEIGHT = TOWERHEIGHT;
    }

    /**
     * The three pole-number getters are independent; nothing here keeps them consistent with
     * NOOF_UNUSED_POLE or with one another.
     */
    public String getROBIUPTO6MPOLENUMBER() {
        return ROBIUPTO6MPOLENUMBER;
    }

    public void setROBIUPTO6MPOLENUMBER(String ROBIUPTO6MPOLENUMBER) {
        this.ROBIUPTO6MPOLENUMBER = ROBIUPTO6MPOLENUMBER;
    }

    public String getROBI_7_TO_8M_POLENUMBER() {
        return ROBI_7_TO_8M_POLENUMBER;
    }

    public void setROBI_7_TO_8M_POLENUMBER(String ROBI_7_TO_8M_POLENUMBER) {
        this.ROBI_7_TO_8M_POLENUMBER = ROBI_7_TO_8M_POLENUMBER;
    }

    public String getROBI_9M_AND_ABOVE_POLENUMBER() {
        return ROBI_9M_AND_ABOVE_POLENUMBER;
    }

    public void setROBI_9M_AND_ABOVE_POLENUMBER(String ROBI_9M_AND_ABOVE_POLENUMBER) {
        this.ROBI_9M_AND_ABOVE_POLENUMBER = ROBI_9M_AND_ABOVE_POLENUMBER;
    }

    public String getNOOF_UNUSED_POLE() {
        return NOOF_UNUSED_POLE;
    }

    public void setNOOF_UNUSED_POLE(String NOOF_UNUSED_POLE) {
        this.NOOF_UNUSED_POLE = NOOF_UNUSED_POLE;
    }

    public String getACTIVEGENERATORCAPACITY() {
        return ACTIVEGENERATORCAPACITY;
    }

    public void setACTIVEGENERATORCAPACITY(String ACTIVEGENERATORCAPACITY) {
        this.ACTIVEGENERATORCAPACITY = ACTIVEGENERATORCAPACITY;
    }

    public String getACTIVEGENERATORWITHBRAND() {
        return ACTIVEGENERATORWITHBRAND;
    }

    public void setACTIVEGENERATORWITHBRAND(String ACTIVEGENERATORWITHBRAND) {
        this.ACTIVEGENERATORWITHBRAND = ACTIVEGENERATORWITHBRAND;
    }

    /**
     * The generator count is text and is not checked against ACTIVEGENERATORCAPACITY or
     * ACTIVEGENERATORWITHBRAND, so those values can disagree.
     */
    public String getNOOFACTIVEDG() {
        return NOOFACTIVEDG;
    }

    public void setNOOFACTIVEDG(String NOOFACTIVEDG) {
        this.NOOFACTIVEDG = NOOFACTIVEDG;
    }

    public String getNOOFOTHERTENANTSHARINGDG() {
        return NOOFOTHERTENANTSHARINGDG;
    }

    public void setNOOFOTHERTENANTSHARINGDG(String NOOFOTHERTENANTSHARINGDG) {
        this.NOOFOTHERTENANTSHARINGDG = NOOFOTHERTENANTSHARINGDG;
    }

    public String getDHRUNHOUR() {
        return DHRUNHOUR;
    }

    public void setDHRUNHOUR(String DHRUNHOUR) {
        this.DHRUNHOUR = DHRUNHOUR;
    }

    public String getDGFUELCONSUMPTION() {
        return DGFUELCONSUMPTION;
    }

    public void setDGFUELCONSUMPTION(String DGFUELCONSUMPTION) {
        this.DGFUELCONSUMPTION = DGFUELCONSUMPTION;
    }

    public String getBTSMSETTINGSTATUS() {
        return BTSMSETTINGSTATUS;
    }

    public void setBTSMSETTINGSTATUS(String BTSMSETTINGSTATUS) {
        this.BTSMSETTINGSTATUS = BTSMSETTINGSTATUS;
    }

    public String getNOOFBATTERYBANK() {
        return NOOFBATTERYBANK;
    }

    public void setNOOFBATTERYBANK(String NOOFBATTERYBANK) {
        this.NOOFBATTERYBANK = NOOFBATTERYBANK;
    }

    public String getBATTERYTYPE() {
        return BATTERYTYPE;
    }

    public void setBATTERYTYPE(String BATTERYTYPE) {
        this.BATTERYTYPE = BATTERYTYPE;
    }

    /**
     * Returns the capacity text as stored; nothing multiplies it by NOOFBATTERYBANK or checks it
     * against BATTERYTYPE.
     */
    public String getBATTERYCAPACITY_AH() {
        return BATTERYCAPACITY_AH;
    }

    public void setBATTERYCAPACITY_AH(String BATTERYCAPACITY_AH) {
        this.BATTERYCAPACITY_AH = BATTERYCAPACITY_AH;
    }

    public String getRECTIFIERBRAND() {
        return RECTIFIERBRAND;
    }

    public void setRECTIFIERBRAND(String RECTIFIERBRAND) {
        this.RECTIFIERBRAND = RECTIFIERBRAND;
    }

    public String getRECTIFIERQUANTITY() {
        return RECTIFIERQUANTITY;
    }

    public void setRECTIFIERQUANTITY(String RECTIFIERQUANTITY) {
        this.RECTIFIERQUANTITY = RECTIFIERQUANTITY;
    }

    public String getRECTIFIERSETTINGSTATUS() {
        return RECTIFIERSETTINGSTATUS;
    }

    public void setRECTIFIERSETTINGSTATUS(String RECTIFIERSETTINGSTATUS) {
        this.RECTIFIERSETTINGSTATUS = RECTIFIERSETTINGSTATUS;
    }

    public String getSOLARCAPACITY_KW() {
        return SOLARCAPACITY_KW;
    }

    public void setSOLARCAPACITY_KW(String SOLARCAPACITY_KW) {
        this.SOLARCAPACITY_KW = SOLARCAPACITY_KW;
    }

    public String getCOOLINGSYSTEMTYPE() {
        return COOLINGSYSTEMTYPE;
    }

    public void setCOOLINGSYSTEMTYPE(String COOLINGSYSTEMTYPE) {
        this.COOLINGSYSTEMTYPE = COOLINGSYSTEMTYPE;
    }

    public String getSITETYPE() {
        return SITETYPE;
    }

    public void setSITETYPE(String SITETYPE) {
        this.SITETYPE = SITETYPE;
    }

    public String getTOTALACTIVEDCLOAD_A() {
        return TOTALACTIVEDCLOAD_A;
    }

    public void setTOTALACTIVEDCLOAD_A(String TOTALACTIVEDCLOAD_A) {
        this.TOTALACTIVEDCLOAD_A = TOTALACTIVEDCLOAD_A;
    }

    /**
     * The class keeps this value as one String and does no splitting, so any separate parts must
     * be parsed out by the caller.
     */
    public String getTOTALACPOWERLOAD_A_R_Y_B() {
        return TOTALACPOWERLOAD_A_R_Y_B;
    }

    public void setTOTALACPOWERLOAD_A_R_Y_B(String TOTALACPOWERLOAD_A_R_Y_B) {
        this.TOTALACPOWERLOAD_A_R_Y_B = TOTALACPOWERLOAD_A_R_Y_B;
    }

    public String getSECURITYGUARDMODALITY() {
        return SECURITYGUARDMODALITY;
    }

    public void setSECURITYGUARDMODALITY(String SECURITYGUARDMODALITY) {
        this.SECURITYGUARDMODALITY = SECURITYGUARDMODALITY;
    }

    public String getMAINGROUNDINGSTATUS() {
        return MAINGROUNDINGSTATUS;
    }

    public void setMAINGROUNDINGSTATUS(String MAINGROUNDINGSTATUS) {
        this.MAINGROUNDINGSTATUS = MAINGROUNDINGSTATUS;
    }

    /**
     * The grounding value is stored apart from MAINGROUNDINGSTATUS, and neither setter updates the
     * other.
     */
    public String getMAINGROUNDINGVALUE() {
        return MAINGROUNDINGVALUE;
    }

    public void setMAINGROUNDINGVALUE(String MAINGROUNDINGVALUE) {
        this.MAINGROUNDINGVALUE = MAINGROUNDINGVALUE;
    }

    public String getRECTIFIERGROUNDING() {
        return RECTIFIERGROUNDING;
    }

    public void setRECTIFIERGROUNDING(String RECTIFIERGROUNDING) {
        this.RECTIFIERGROUNDING = RECTIFIERGROUNDING;
    }

    public String getACSPDGROUNDINGSTATUS() {
        return ACSPDGROUNDINGSTATUS;
    }

    public void setACSPDGROUNDINGSTATUS(String ACSPDGROUNDINGSTATUS) {
        this.ACSPDGROUNDINGSTATUS = ACSPDGROUNDINGSTATUS;
    }

    public String getDCSPDGROUNDINGSTATUS() {
        return DCSPDGROUNDINGSTATUS;
    }

    public void setDCSPDGROUNDINGSTATUS(String DCSPDGROUNDINGSTATUS) {
        this.DCSPDGROUNDINGSTATUS = DCSPDGROUNDINGSTATUS;
    }

    public String getENERGYMETERSTATUS() {
        return ENERGYMETERSTATUS;
    }

    public void setENERGYMETERSTATUS(String ENERGYMETERSTATUS) {
        this.ENERGYMETERSTATUS = ENERGYMETERSTATUS;
    }

    /**
     * The reading is text, so working out a difference between two readings requires parsing both
     * to numbers first.
     */
    public String getENERGYMETERREADING() {
        return ENERGYMETERREADING;
    }

    public void setENERGYMETERREADING(String ENERGYMETERREADING) {
        this.ENERGYMETERREADING = ENERGYMETERREADING;
    }

    public String getSITEENVIRONMENTALSTATUS() {
        return SITEENVIRONMENTALSTATUS;
    }

    public void setSITEENVIRONMENTALSTATUS(String SITEENVIRONMENTALSTATUS) {
        this.SITEENVIRONMENTALSTATUS = SITEENVIRONMENTALSTATUS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCREATEDBY() {
        return CREATEDBY;
    }

    public void setCREATEDBY(String CREATEDBY) {
        this.CREATEDBY = CREATEDBY;
    }

    /**
     * Returned unparsed, so its format is whatever was last stored; comparing two times as strings
     * orders them correctly only if both use one fixed-width format.
     */
    public String getCREATEDTIME() {
        return CREATEDTIME;
    }

    public void setCREATEDTIME(String CREATEDTIME) {
        this.CREATEDTIME = CREATEDTIME;
    }

    public String getSERVINGCELL() {
        return SERVINGCELL;
    }

    public void setSERVINGCELL(String SERVINGCELL) {
        this.SERVINGCELL = SERVINGCELL;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    /**
     * Pairs with getLEASEDOUTMODALITY2 by slot number only; nothing ties the two, so setting one
     * alone leaves the other null.
     */
    public String getLEASEDOUTOPERATOR2() {
        return LEASEDOUTOPERATOR2;
    }

    public void setLEASEDOUTOPERATOR2(String LEASEDOUTOPERATOR2) {
        this.LEASEDOUTOPERATOR2 = LEASEDOUTOPERATOR2;
    }

    public String getLEASEDOUTOPERATOR3() {
        return LEASEDOUTOPERATOR3;
    }

    public void setLEASEDOUTOPERATOR3(String LEASEDOUTOPERATOR3) {
        this.LEASEDOUTOPERATOR3 = LEASEDOUTOPERATOR3;
    }

    public String getLEASEDOUTMODALITY2() {
        return LEASEDOUTMODALITY2;
    }

    public void setLEASEDOUTMODALITY2(String LEASEDOUTMODALITY2) {
        this.LEASEDOUTMODALITY2 = LEASEDOUTMODALITY2;
    }

    public String getLEASEDOUTMODALITY3() {
        return LEASEDOUTMODALITY3;
    }

    public void setLEASEDOUTMODALITY3(String LEASEDOUTMODALITY3) {
        this.LEASEDOUTMODALITY3 = LEASEDOUTMODALITY3;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    /**
     * Setters accept null and empty strings alike and notify nothing, so a new value is seen only
     * by code that reads the field afterwards.
     */
    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

}

/*
 * Holds one record of equipment counts and site details as plain public String fields, each
 * readable and writable either directly or through a matching get/set pair. Nothing is parsed,
 * checked or derived: a setter stores exactly the reference it receives, null and empty text
 * included, and a getter hands back that same reference. Because the class implements Serializable
 * and every field is a String, standard Java serialization can write an instance out and read it
 * back with every field carried along. No method depends on another, so calls may come in any
 * order.
 */
package com.fennolor.network.entity.databases.remote_model;

import java.io.Serializable;

/**
 * No constructor is declared, so Java's default no-argument one leaves every field null until
 * something assigns it, and readers of any field should expect null on a fresh instance.
 */
public class PmActiveENtity implements Serializable {

    /**
     * ACTIVEID is the only field with no get/set pair below, so it is read or written only through
     * the public field itself.
     */
    public String ACTIVEID;
    public String  ROBICODE;
    public String ATCODE;
    public String SITETYPE;
    public String SITESTATUS;

    /**
     * Counts are kept as text rather than numbers, so a value such as "3" must be parsed by
     * whoever needs arithmetic, and blank or non-numeric input is stored without complaint.
     */
    public String NOOFROBIACTIVEGSMANTENNA;
    public String NOOFOTHEROPERATORSGSMANTENNA;
    public String NOOFACTIVEROBIRRU;


    public String NOOFINACTIVEROBIGSMANTENNAONTOWER;
    public String NOOFINACTIVEROBIRRUONTOWER;
    public String NOOFOTHEROPERATORSRRU_ONTOWER;

    /**
     * One kind of count is split across five size bands named in the fields. Nothing here adds
     * them up, so a caller wanting a total must parse and sum them: "2" and "1" only become 3
     * after both are parsed.
     */
    public String NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA;
    public String NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA;
    public String NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA;
    public String NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA;
    public String NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA;
    public String NOOF_OTHEROPERATORSMWANTENNA;
    public String NOOFROBIINACTIVEMWANTENNAONTOWER;

    public String NOOFTXRACKROBICONSUMINGMORE;
    public String NOOFTXRACKROBICONSUMINGLESS;
    public String NOOFBTSCABINETOUTDOOR_CABINET;

    /**
     * The three pole fields are separate height bands taken from their names, and the class does
     * nothing to stop a pole from being counted in more than one band.
     */
    public String NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M;
    public String NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M;
    public String NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE;

    public String NOOFUNUSEDGSMANTENNAINROOM;
    public String NOOFUNUSEDMWANTENNAINROOM;
    public String NOOFUNUSEDRRUANTENNAINROOM;


    public String NOOFUNUSEDBTSCABINETINROOM;
    public String NOOFUNUSEDTXRACKINROOM;
    public String CREATEDBY;


    /**
     * CREATEDTIME carries no imposed format, so sorting records by it compares text unless the
     * caller parses it first.
     */
    public String CREATEDTIME;
    public String SERVINGCELL;
    /**
     * LATITUDE and LONGITUDE are independent strings that are not paired or range-checked, so a
     * latitude of "95" is kept as given.
     */
    public String LATITUDE;


    public String LONGITUDE;
    public String REMARKS;

    /**
     * Like every accessor pair below, this returns the field's current reference, which reflects
     * the last assignment made either through the setter or by writing the public field directly.
     */
    public String getROBICODE() {
        return ROBICODE;
    }

    /**
     * Plain assignment with no validation, so passing null clears the stored value.
     */
    public void setROBICODE(String ROBICODE) {
        this.ROBICODE = ROBICODE;
    }

    public String getATCODE() {
        return ATCODE;
    }

    public void setATCODE(String ATCODE) {
        this.ATCODE = ATCODE;
    }

    public String getSITETYPE() {
        return SITETYPE;
    }

    public void setSITETYPE(String SITETYPE) {
        this.SITETYPE = SITETYPE;
    }

    public String getSITESTATUS() {
        return SITESTATUS;
    }

    public void setSITESTATUS(String SITESTATUS) {
        this.SITESTATUS = SITESTATUS;
    }

    /**
     * Returns the raw text. A caller summing counts must handle null first, because
     * Integer.parseInt throws on null or blank text.
     */
    public String getNOOFROBIACTIVEGSMANTENNA() {
        return NOOFROBIACTIVEGSMANTENNA;
    }

    public void setNOOFROBIACTIVEGSMANTENNA(String NOOFROBIACTIVEGSMANTENNA) {
        this.NOOFROBIACTIVEGSMANTENNA = NOOFROBIACTIVEGSMANTENNA;
    }

    public String getNOOFOTHEROPERATORSGSMANTENNA() {
        return NOOFOTHEROPERATORSGSMANTENNA;
    }

    public void setNOOFOTHEROPERATORSGSMANTENNA(String NOOFOTHEROPERATORSGSMANTENNA) {
        this.NOOFOTHEROPERATORSGSMANTENNA = NOOFOTHEROPERATORSGSMANTENNA;
    }

    public String getNOOFACTIVEROBIRRU() {
        return NOOFACTIVEROBIRRU;
    }

    public void setNOOFACTIVEROBIRRU(String NOOFACTIVEROBIRRU) {
        this.NOOFACTIVEROBIRRU = NOOFACTIVEROBIRRU;
    }

    public String getNOOFINACTIVEROBIGSMANTENNAONTOWER() {
        return NOOFINACTIVEROBIGSMANTENNAONTOWER;
    }

    public void setNOOFINACTIVEROBIGSMANTENNAONTOWER(String NOOFINACTIVEROBIGSMANTENNAONTOWER) {
        this.NOOFINACTIVEROBIGSMANTENNAONTOWER = NOOFINACTIVEROBIGSMANTENNAONTOWER;
    }

    public String getNOOFINACTIVEROBIRRUONTOWER() {
        return NOOFINACTIVEROBIRRUONTOWER;
    }

    public void setNOOFINACTIVEROBIRRUONTOWER(String NOOFINACTIVEROBIRRUONTOWER) {
        this.NOOFINACTIVEROBIRRUONTOWER = NOOFINACTIVEROBIRRUONTOWER;
    }

    public String getNOOFOTHEROPERATORSRRU_ONTOWER() {
        return NOOFOTHEROPERATORSRRU_ONTOWER;
    }

    public void setNOOFOTHEROPERATORSRRU_ONTOWER(String NOOFOTHEROPERATORSRRU_ONTOWER) {
        this.NOOFOTHEROPERATORSRRU_ONTOWER = NOOFOTHEROPERATORSRRU_ONTOWER;
    }

    /**
     * Returns one size band only. The other four bands, in the getters that follow, have to be
     * read and combined separately for a full count.
     */
    public String getNOOF_0_POINT_3M_ROBIACTIVEMWANTENNA() {
        return NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA;
    }

    public void setNOOF_0_POINT_3M_ROBIACTIVEMWANTENNA(String NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA) {
        this.NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA = NOOF_0_POINT_3M_ROBIACTIVEMWANTENNA;
    }

    public String getNOOF_0_POINT_6M_ROBIACTIVEMWANTENNA() {
        return NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA;
    }

    public void setNOOF_0_POINT_6M_ROBIACTIVEMWANTENNA(String NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA) {
        this.NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA = NOOF_0_POINT_6M_ROBIACTIVEMWANTENNA;
    }

    public String getNOOF_0_POINT_9M_ROBIACTIVEMWANTENNA() {
        return NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA;
    }

    public void setNOOF_0_POINT_9M_ROBIACTIVEMWANTENNA(String NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA) {
        this.NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA = NOOF_0_POINT_9M_ROBIACTIVEMWANTENNA;
    }

    public String getNOOF_1_POINT_2M_ROBIACTIVEMWANTENNA() {
        return NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA;
    }

    public void setNOOF_1_POINT_2M_ROBIACTIVEMWANTENNA(String NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA) {
        this.NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA = NOOF_1_POINT_2M_ROBIACTIVEMWANTENNA;
    }

    public String getNOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA() {
        return NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA;
    }

    public void setNOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA(String NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA) {
        this.NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA = NOOF_1_POINT_8M_OR_ABOVEROBIACTIVEMWANTENNA;
    }

    public String getNOOF_OTHEROPERATORSMWANTENNA() {
        return NOOF_OTHEROPERATORSMWANTENNA;
    }

    public void setNOOF_OTHEROPERATORSMWANTENNA(String NOOF_OTHEROPERATORSMWANTENNA) {
        this.NOOF_OTHEROPERATORSMWANTENNA = NOOF_OTHEROPERATORSMWANTENNA;
    }

    public String getNOOFROBIINACTIVEMWANTENNAONTOWER() {
        return NOOFROBIINACTIVEMWANTENNAONTOWER;
    }

    public void setNOOFROBIINACTIVEMWANTENNAONTOWER(String NOOFROBIINACTIVEMWANTENNAONTOWER) {
        this.NOOFROBIINACTIVEMWANTENNAONTOWER = NOOFROBIINACTIVEMWANTENNAONTOWER;
    }

    /**
     * The TX rack count is split into two fields, MORE and LESS, and this class applies no
     * threshold to decide which field a rack goes in. That choice is made by whoever fills the
     * record.
     */
    public String getNOOFTXRACKROBICONSUMINGMORE() {
        return NOOFTXRACKROBICONSUMINGMORE;
    }

    public void setNOOFTXRACKROBICONSUMINGMORE(String NOOFTXRACKROBICONSUMINGMORE) {
        this.NOOFTXRACKROBICONSUMINGMORE = NOOFTXRACKROBICONSUMINGMORE;
    }

    public String getNOOFTXRACKROBICONSUMINGLESS() {
        return NOOFTXRACKROBICONSUMINGLESS;
    }

    public void setNOOFTXRACKROBICONSUMINGLESS(String NOOFTXRACKROBICONSUMINGLESS) {
        this.NOOFTXRACKROBICONSUMINGLESS = NOOFTXRACKROBICONSUMINGLESS;
    }

    public String getNOOFBTSCABINETOUTDOOR_CABINET() {
        return NOOFBTSCABINETOUTDOOR_CABINET;
    }

    public void setNOOFBTSCABINETOUTDOOR_CABINET(String NOOFBTSCABINETOUTDOOR_CABINET) {
        this.NOOFBTSCABINETOUTDOOR_CABINET = NOOFBTSCABINETOUTDOOR_CABINET;
    }

    /**
     * Returns the lowest height band. Together with the two getters after it, it gives the full
     * pole breakdown only when all three are read.
     */
    public String getNOOFPOLEWITHROBIEQUIPMENT_UPTO_6M() {
        return NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M;
    }

    public void setNOOFPOLEWITHROBIEQUIPMENT_UPTO_6M(String NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M) {
        this.NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M = NOOFPOLEWITHROBIEQUIPMENT_UPTO_6M;
    }

    public String getNOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M() {
        return NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M;
    }

    public void setNOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M(String NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M) {
        this.NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M = NOOFPOLEWITHROBIEQUIPMENT_7M_TO_8M;
    }

    public String getNOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE() {
        return NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE;
    }

    public void setNOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE(String NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE) {
        this.NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE = NOOFPOLEWITHROBIEQUIPMENT_9M_AND_ABOVE;
    }

    /**
     * The unused-in-room counts that start here are kept apart from the on-tower counts above, so
     * a caller must read both groups to see everything recorded.
     */
    public String getNOOFUNUSEDGSMANTENNAINROOM() {
        return NOOFUNUSEDGSMANTENNAINROOM;
    }

    public void setNOOFUNUSEDGSMANTENNAINROOM(String NOOFUNUSEDGSMANTENNAINROOM) {
        this.NOOFUNUSEDGSMANTENNAINROOM = NOOFUNUSEDGSMANTENNAINROOM;
    }

    public String getNOOFUNUSEDMWANTENNAINROOM() {
        return NOOFUNUSEDMWANTENNAINROOM;
    }

    public void setNOOFUNUSEDMWANTENNAINROOM(String NOOFUNUSEDMWANTENNAINROOM) {
        this.NOOFUNUSEDMWANTENNAINROOM = NOOFUNUSEDMWANTENNAINROOM;
    }

    public String getNOOFUNUSEDRRUANTENNAINROOM() {
        return NOOFUNUSEDRRUANTENNAINROOM;
    }

    public void setNOOFUNUSEDRRUANTENNAINROOM(String NOOFUNUSEDRRUANTENNAINROOM) {
        this.NOOFUNUSEDRRUANTENNAINROOM = NOOFUNUSEDRRUANTENNAINROOM;
    }

    public String getNOOFUNUSEDBTSCABINETINROOM() {
        return NOOFUNUSEDBTSCABINETINROOM;
    }

    public void setNOOFUNUSEDBTSCABINETINROOM(String NOOFUNUSEDBTSCABINETINROOM) {
        this.NOOFUNUSEDBTSCABINETINROOM = NOOFUNUSEDBTSCABINETINROOM;
    }

    public String getNOOFUNUSEDTXRACKINROOM() {
        return NOOFUNUSEDTXRACKINROOM;
    }

    public void setNOOFUNUSEDTXRACKINROOM(String NOOFUNUSEDTXRACKINROOM) {
        this.NOOFUNUSEDTXRACKINROOM = NOOFUNUSEDTXRACKINROOM;
    }

    /**
     * Returns the text stored for the creator with no lookup or formatting, so it is null unless
     * something set it.
     */
    public String getCREATEDBY() {
        return CREATEDBY;
    }

    public void setCREATEDBY(String CREATEDBY) {
        this.CREATEDBY = CREATEDBY;
    }

    /**
     * Returns the creation time exactly as assigned. No clock is read here, so an unset record
     * yields null rather than the current time.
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

    /**
     * Returns the latitude text unchanged. A caller building a coordinate must parse this value
     * and the longitude separately, and handle null for either one.
     */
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
     * Free text with no length limit or trimming, stored and returned exactly as given.
     */
    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

}

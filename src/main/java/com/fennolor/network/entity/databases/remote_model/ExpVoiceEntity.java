/*
 * Holds one record from either the "CallList" or the "SMSList" array: begin and end times,
 * transaction, access type and cell name, each kept as the raw JSON string. The fields are public
 * and also have getters and setters, and both routes touch the same field.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpVoiceEntity {
    /**
     * Times are not parsed into dates; any ordering or duration arithmetic must first parse these
     * strings.
     */
    @SerializedName("Begintime")
    @Expose
    public String Begintime;
    @SerializedName("Endtime")
    @Expose
    public String Endtime;
    @SerializedName("Transaction")
    @Expose
    public String Transaction;
    @SerializedName("Accesstype")
    @Expose
    public String Accesstype;
    @SerializedName("Cellname")
    @Expose
    public String Cellname;

    public String getBegintime() {
        return Begintime;
    }

    public void setBegintime(String begintime) {
        // The field names start with a capital letter, so the bare name here is the field and the
        // lower-case parameter does not shadow it.
        Begintime = begintime;
    }

    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String endtime) {
        Endtime = endtime;
    }

    public String getTransaction() {
        return Transaction;
    }

    public void setTransaction(String transaction) {
        Transaction = transaction;
    }

    public String getAccesstype() {
        return Accesstype;
    }

    public void setAccesstype(String accesstype) {
        Accesstype = accesstype;
    }

    public String getCellname() {
        return Cellname;
    }

    public void setCellname(String cellname) {
        Cellname = cellname;
    }
}

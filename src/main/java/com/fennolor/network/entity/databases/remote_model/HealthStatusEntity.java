/*
 * One health-declaration record as read by Gson: every value, including age and the yes/no
 * answers, arrives as a String under its upper-case JSON key, and nothing here converts or checks
 * it.
 */
package com.fennolor.network.entity.databases.remote_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthStatusEntity {
    @SerializedName("CREATEDTIME")
    public String CREATEDTIME;
    @SerializedName("DEPARTMENT")
    @Expose
    public String DEPARTMENT;
    @SerializedName("NONE_OF_THESE")
    public String NONE_OF_THESE;
    @SerializedName("FAMILY_MEMBER")
    @Expose
    public String FAMILY_MEMBER;
    @SerializedName("AGE")
    @Expose
    public String AGE;
    @SerializedName("UNIT")
    @Expose
    public String  UNIT;
    @SerializedName("OFFICELOCATION")
    @Expose
    public String  OFFICELOCATION;
    @SerializedName("SUFFERING_FEVER")
    @Expose
    public String  SUFFERING_FEVER ;
    @SerializedName("TEST_COVID_19")
    @Expose
    public String  TEST_COVID_19 ;
    @SerializedName("COVID_19_AFFECTED")
    @Expose
    public String  COVID_19_AFFECTED ;
    @SerializedName("COVID_19_VACCINE")
    @Expose
    public String COVID_19_VACCINE;
    @SerializedName("VACCINE_BOTH_DOSE")
    @Expose
    public String VACCINE_BOTH_DOSE;
    @SerializedName("SYMPTOMS")
    @Expose
    public String SYMPTOMS;
    @SerializedName("NAME")
    @Expose
    public String NAME;
    @SerializedName("GENDER")
    @Expose
    public String GENDER;
    @SerializedName("CURRENTWORKPLACE")
    @Expose
    public String CURRENTWORKPLACE;
    @SerializedName("MOBILE")
    @Expose
    public String MOBILE;
    @SerializedName("IDNO")
    @Expose
    public String IDNO;
    @SerializedName("REGION")
    @Expose
    public String REGION;
    @SerializedName("FEVER")
    public String FEVER;
    @SerializedName("DRY_COUGH")
    public String DRY_COUGH;
    @SerializedName("BREATHING_DIFFICULT")
    public String BREATHING_DIFFICULT;
    @SerializedName("MUSCLE_BODY_ACHE")
    public String MUSCLE_BODY_ACHE;
    @SerializedName("SORE_THROAT")
    public String SORE_THROAT;
    @SerializedName("UNDERSTAND")
    public String UNDERSTAND;
    @SerializedName("ALL_OF_THESE")
    public String ALL_OF_THESE;
    /**
     * The order of the two annotations has no effect; this field is exposed like the fields above
     * FEVER.
     */
    @Expose
    @SerializedName("WEAKNESS")
    public String WEAKNESS;

}

/*
 * Parses a call-count summary with Gson: the JSON object under "Get_CallHistoryTodayAC" fills the
 * nested class's five integer counts.
 */
package com.fennolor.cea.serializers

import com.google.gson.annotations.SerializedName

data class CallHistoryTodayResponse(
    @SerializedName("Get_CallHistoryTodayAC")
    val getCallHistoryTodayAC: GetCallHistoryTodayAC = GetCallHistoryTodayAC()
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
     * keys absent from the JSON stay 0.
     */
    data class GetCallHistoryTodayAC(
        @SerializedName("DropCall")
        val dropCall: Int = 0,
        @SerializedName("FailureCall")
        val failureCall: Int = 0,
        @SerializedName("FailureCallByUser")
        val failureCallByUser: Int = 0,
        @SerializedName("SuccessCall")
        val successCall: Int = 0,
        @SerializedName("TotalCall")
        val totalCall: Int = 0
    )
}

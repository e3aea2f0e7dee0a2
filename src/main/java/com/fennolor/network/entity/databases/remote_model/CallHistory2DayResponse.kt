/*
 * Maps Gson JSON whose object under "Get_CallHistory2dayAC" holds five integer call counts into a
 * nested class of the same shape.
 */
package com.fennolor.network.entity.databases.remote_model

import com.google.gson.annotations.SerializedName

data class CallHistory2DayResponse(
    @SerializedName("Get_CallHistory2dayAC")
    val getCallHistoryTodayAC: GetCallHistoryTodayAC = GetCallHistoryTodayAC()
) {
    /**
     * A missing outer key leaves the all-zero default instance in place, and each missing count
     * key stays 0 instead of failing the parse.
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

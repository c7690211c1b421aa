/*
 * Gson-mapped time window of two Long bounds, each defaulting to zero when absent, and
 * Serializable for passing whole.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AvailableTimeRange(
    @SerializedName("startTime") val startTime: Long = 0L,
    @SerializedName("endTime") val endTime: Long = 0L
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}

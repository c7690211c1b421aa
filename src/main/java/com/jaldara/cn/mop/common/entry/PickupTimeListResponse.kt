/*
 * Gson maps snake_case JSON keys onto a nullable slot list, an availability flag and a message.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupTimeListResponse(
    @SerializedName("time_list")
    val timeList: List<PickupTime>?,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("message")
    val message: String?
)

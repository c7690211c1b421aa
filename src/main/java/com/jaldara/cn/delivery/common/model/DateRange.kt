/*
 * Gson model of a start and end pair, both nullable strings.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DateRange(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?
)

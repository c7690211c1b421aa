/*
 * Carries the request parameters for fetching one page of orders, filtered by status list, channel
 * and return flag.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and Gson by default leaves null fields out of the JSON.
 */
data class ECommerceOrderListBody(
    @SerializedName("statusList")
    val statusList: List<String>?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("pagNo")
    val pagNo: Int?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("existReturn")
    val existReturn: String?
)

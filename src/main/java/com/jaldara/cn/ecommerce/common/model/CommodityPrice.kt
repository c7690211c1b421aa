/*
 * One Gson-mapped price with its start and end time strings, as listed in
 * Commodity.commodityPrices.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class CommodityPrice(
    @SerializedName("commodityPrice")
    val commodityPrice: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?
)

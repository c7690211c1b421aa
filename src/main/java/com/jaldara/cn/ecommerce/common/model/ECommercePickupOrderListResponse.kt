/*
 * Gson reads a page of pickup orders here: a nullable order list plus a nullable count.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupOrderListResponse(
    @SerializedName("orders") val orders: List<ECommercePickupOrder>?,
    @SerializedName("count") val count: Int?
)

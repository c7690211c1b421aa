/*
 * Holds an order's express shipment details as parsed by Gson; every field is nullable with a null
 * default, so absent keys stay null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * The routes field holds one ECommerceExpressRoute object rather than a list.
 */
data class ECommerceOrderExpressResponse(
    @SerializedName("orderCode") val orderCode: String? = null,
    @SerializedName("expressNo") val expressNo: String? = null,
    @SerializedName("routes") val routes: ECommerceExpressRoute? = null,
    @SerializedName("packageName") val packageName: String? = null
)

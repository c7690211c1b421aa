/*
 * Gson response body holding an order code and its nullable list of express packages.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceExpressInfoResponse(
        @SerializedName("orderCode")
        val orderCode: String? = null,
        @SerializedName("packages")
        val packages: List<ECommerceExpressPackage>? = null
)

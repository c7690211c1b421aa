/*
 * Pairs an order code with a return code; both are declared non-nullable with no defaults.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceSubmitRefundResponse(
    @SerializedName("orderCode")
    val orderCode: String,
    @SerializedName("returnCode")
    val returnCode: String
)

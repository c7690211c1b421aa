/*
 * Gson pair of a qty count and a menuSkuId string, both non-null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceRefundListRequestBodyParameter(
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("menuSkuId")
    val menuSkuId: String
)

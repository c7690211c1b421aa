/*
 * Gson request body holding the single non-null orderCode for a refund list.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceRefundListRequestBody(
    @SerializedName("orderCode")
    val orderCode: String,
)

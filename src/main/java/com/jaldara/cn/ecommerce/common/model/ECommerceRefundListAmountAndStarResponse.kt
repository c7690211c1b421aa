/*
 * Gson-mapped refund list response: orderCode, totalAmount and totalStar are kept as strings
 * beside the submitted applications, and any field may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceRefundListAmountAndStarResponse(
    @SerializedName("orderCode")
    val orderCode: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: String? = null,
    @SerializedName("totalStar")
    val totalStar: String? = null,
    @SerializedName("submitApplicationList")
    val submitApplicationList: List<ECommerceRefundSubmitApplicationList>? = null
)

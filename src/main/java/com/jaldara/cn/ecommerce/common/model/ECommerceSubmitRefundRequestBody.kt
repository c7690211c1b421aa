/*
 * Request body for a refund: the order code and type, per-item refund details and the user's
 * device.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the store models, no field has a default, so every argument must be passed, even if null.
 */
data class ECommerceSubmitRefundRequestBody(
    @SerializedName("orderCode")
    val orderCode: String?,
    @SerializedName("orderType")
    val orderType: String?,
    @SerializedName("submitRefundDetails")
    val submitRefundDetails: List<RefundOrderDetailBodyParameter>?,
    @SerializedName("userDevice")
    val userDevice: ECommerceUserDevice?
)

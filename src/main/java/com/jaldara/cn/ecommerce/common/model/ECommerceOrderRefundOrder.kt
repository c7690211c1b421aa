/*
 * Holds the refund reason and code for an order, read by Gson.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and have no default.
 */
data class ECommerceOrderRefundOrder (
    @SerializedName("reason") val reason: String?,//退单原因
    @SerializedName("code") val code: String?
)

/*
 * Request body for checking a pickup order's verification code, carrying the order id, code id and
 * entered code.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupVerifyCodeCheckBody (
        @SerializedName("orderId")
        val orderId: String?,
        @SerializedName("verifyCodeId")
        val verifyCodeId: String?,
        @SerializedName("verifyCode")
        val verifyCode: String?
)

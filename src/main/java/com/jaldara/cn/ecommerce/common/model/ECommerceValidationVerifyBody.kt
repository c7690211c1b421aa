/*
 * Holds a verification code, its code id and an order UUID.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceValidationVerifyBody(
        @field:SerializedName("verifyCode") val verifyCode: String?,
        @field:SerializedName("verifyCodeId") val verifyCodeId: String?,
        @field:SerializedName("orderUUID") val orderUUID: String?
)

/*
 * Holds the result of sending a pickup verify code; Gson maps each JSON key to a nullable field,
 * so any missing key leaves that field null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupVerifyCodeSendResponse(
    @SerializedName("verifyCodeId") val verifyCodeId: String?,
    @SerializedName("verifyCodeNumber") val verifyCodeNumber: Int?,
    @SerializedName("verifyCodeEndDate") val verifyCodeEndDate: String?,
    @SerializedName("verifyNumber") val verifyNumber: Int?
)

/*
 * Holds the result of a verification-code check as Gson fills it from the keys in SerializedName;
 * every field is nullable, so a missing key leaves null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceVerifyCheckResponse(
    @SerializedName("verifyCodeId")
    val verifyCodeId: String?,
    @SerializedName("verifyNumber")
    val verifyNumber: Int?,
    @SerializedName("verifyCodeNumber")
    val verifyCodeNumber: Int?,
    @SerializedName("verifyCodeEndDate")
    val verifyCodeEndDate: String?
)

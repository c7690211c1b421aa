/*
 * Carries payment-request metadata read by Gson; the JSON key "package" lands in _package because
 * package is a Kotlin keyword.
 */
package com.jaldara.cn.services.payment.model

import com.google.gson.annotations.SerializedName

data class MetaV2(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timeStamp: String,
    @SerializedName("package")
    val _package: String,
    val fmId :String,
    val message: String,
    val payTransId: String,
    val paymentMethod: String,
    val paymentMethodCode: String,
    val responseData: ResponseData,
    val sign: String,
    val statusCode: Long,
    val ver: String
)

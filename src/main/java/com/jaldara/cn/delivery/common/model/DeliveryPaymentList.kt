/*
 * Describes one payment option as Gson reads it: channel, type and a numeric payment_method, each
 * nullable.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryPaymentList(
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("payment_method")
    val paymentMethod: Int?
)

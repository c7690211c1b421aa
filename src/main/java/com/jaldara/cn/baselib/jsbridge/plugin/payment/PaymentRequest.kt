/*
 * Gson target for a payment call: the channel plus its untyped, channel-specific JSON payload.
 */
package com.jaldara.cn.baselib.jsbridge.plugin.payment

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class PaymentRequest(
    // 支付方式
    @SerializedName("payMethod") var payMethod: PayMethod,
    // 支付信息
    @SerializedName("paymentData") var paymentData: JsonObject
)

/*
 * Maps numeric payment method codes to tracking labels, and returns an empty string for null or
 * unrecognized codes.
 */
package com.jaldara.cn.giftcard.common.model

object PaymentMethodConverter {

    fun getTrackerPaymentMethod(paymentMethod: String?): String = when(paymentMethod) {
        "20001" -> "WeChatPay"
        "20002" -> "Alipay"
        "20003" -> "UnionPay"
        else -> ""
    }
}

/*
 * Wraps the payment_list JSON array, which Gson turns into DeliveryPaymentList entries.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryPaymentListResponse(
    @SerializedName("payment_list")
    val paymentList: List<DeliveryPaymentList>
)

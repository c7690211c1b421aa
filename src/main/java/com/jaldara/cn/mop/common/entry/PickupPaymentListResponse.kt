/*
 * Maps the payment_list array of a response to PickupPaymentList entries.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupPaymentListResponse(
        @SerializedName("payment_list")
        val paymentList: List<PickupPaymentList>
)

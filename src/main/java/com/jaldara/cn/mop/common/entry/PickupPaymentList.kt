/*
 * One payment option in a payment list response; every field is nullable, and paymentMethod is an
 * Int while channel and type are strings.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupPaymentList(
        @SerializedName("channel")
        val channel: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("payment_method")
        val paymentMethod: Int?
)

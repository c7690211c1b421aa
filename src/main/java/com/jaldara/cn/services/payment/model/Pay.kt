/*
 * One payment entry; Gson reads and writes balance under the JSON key "amount", and only
 * paymentMethodCode has no default.
 */
package com.jaldara.cn.services.payment.model

import com.google.gson.annotations.SerializedName

data class Pay(
    @SerializedName("amount")
    val balance: Long? = null,
    val paymentMethodCode: String,
    val paymentSubMethodCode: String? = null,
    val generic: String? = null,
    val dqr: String? = null
)

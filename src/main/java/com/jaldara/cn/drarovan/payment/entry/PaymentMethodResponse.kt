/*
 * Gson maps the JSON key paymentMethods onto data and svcPayment onto svcPayment, and both
 * properties are nullable.
 */
package com.jaldara.cn.drarovan.payment.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.services.model.PayMethod

data class PaymentMethodResponse(
    @SerializedName("paymentMethods")
    val data: List<PayMethod>?,
    @SerializedName("svcPayment")
    val svcPayment: SVCPayment?
)

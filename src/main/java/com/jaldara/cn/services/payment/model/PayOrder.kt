/*
 * Parcelize generates the Parcelable code, so an order can travel in Bundles or Intents; meta
 * stays reassignable and nullable.
 */
package com.jaldara.cn.services.payment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayOrder(
    val orderId: String,
    var meta: PayOrderResponse?,
    val partnerId: Int?
) : Parcelable

package com.jaldara.cn.account.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The order query of the receipt screens, passed to them as an intent extra: the order id, the
 * order-centre number (the order version) and the channel (the source).
 */
@Parcelize
data class QueryOrderRequest(
    val orderId: String,
    val orderCenterNo: String? = "",
    val channel: String? = ""
) : Parcelable

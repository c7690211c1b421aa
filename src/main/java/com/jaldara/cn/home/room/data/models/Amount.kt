/*
 * Parcelable order payment record; status and type default to the WAITING_FOR_PAY and
 * PayType.PRE_PAY codes when not given.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val status: Int? = AmountStatus.WAITING_FOR_PAY.status, // 订单支付状态
    val amount: String?, // 订单金额
    val type: Int? = PayType.PRE_PAY.type, // 订单类型
    val time: String?, // 订单创建时间
    val orderCode: String?, // 订单code
    val channel: String? // 支付渠道
) : Parcelable

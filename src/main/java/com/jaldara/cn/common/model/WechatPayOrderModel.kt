package com.jaldara.cn.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A paid card order as the order message reports it (the fields of the order's JSON, with the
 * payment provider's shown name), handed to the purchase and reload success dialogs.
 */
@Parcelize
data class WechatPayOrderModel(
    val id: String,
    val createdAt: String,
    val createdBy: String,
    val completeTime: String,
    val prepayId: String,
    val paymentProvider: String,
    val starbucksId: String,
    val cardNum: String,
    val type: String,
    val sku: String,
    val status: String,
    val currency: String?,
    val totalAmount: Double,
    val ticketNum: String,
    val authCode: String
) : Parcelable

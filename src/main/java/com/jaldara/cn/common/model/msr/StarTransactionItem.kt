/*
 * Describes one star transaction, carrying both English and Chinese descriptions of its type.
 */
package com.jaldara.cn.common.model.msr

import com.jaldara.cn.common.env.MsrEnv

/**
 * starLevel defaults to WELCOME and starType to TIER, and both stay mutable. Among the rest, only
 * orderId may be null.
 */
class StarTransactionItem(
    var starLevel: MsrEnv.LEVEL = MsrEnv.LEVEL.WELCOME,
    val txnDate: String,
    val txnType: String,
    val points: Float,
    val memberId: String,
    val orderId: String?,
    val receiptNumber: String,
    val txnSubType: String,
    val store: String,
    val alternateStore: String,
    val serviceType: String,
    val starTxnTypeDesEn: String,
    val starTxnTypeDesCn: String,
    var starType: StarType = StarType.TIER
)

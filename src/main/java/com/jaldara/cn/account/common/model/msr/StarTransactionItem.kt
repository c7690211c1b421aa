/*
 * Models one star transaction; points are floats, while bonus, order, receipt, redeem type and
 * link may be null.
 */
package com.jaldara.cn.account.common.model.msr

import app.service.config.MemberTierConfig
import com.google.gson.annotations.SerializedName

data class StarTransactionItem(
    var starLevel: MemberTierConfig.MemberTier = MemberTierConfig.MemberTier.WELCOME,
    val txnDate: String,
    val txnType: String,
    val points: Float,
    @SerializedName(value = "orderBonusPoints")
    val bonusPoints: Float?,
    val orderId: String?,
    val receiptNumber: String?,
    val txnSubType: String,
    val store: String,
    val alternateStore: String,
    val serviceType: String,
    val starTxnTypeDesEn: String,
    val starTxnTypeDesCn: String,
    var starType: StarType = StarType.TIER,
    val redeemType: String?,
    val deepLink: String?
)

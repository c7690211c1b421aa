/*
 * Describes one coupon's number, name, image, time ranges, exchange flag and usage rules, and only
 * couponUsageRules carries a @SerializedName key.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class RewardsUsageRule(
    val couponNo: String? = "",
    val couponName: String? = "",
    val couponImage: String? = "",
    val availableTimeRange: List<AvailableTimeRange>? = null,
    val isExchangeCoupon: Boolean? = false,
    @SerializedName("couponUsageRules")
    val couponUsageRules: CouponUsageRules? = null,
)

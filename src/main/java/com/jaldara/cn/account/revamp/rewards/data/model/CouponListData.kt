/*
 * Coupon list payload combining copy texts, coupons, points and a count about to expire, zero when
 * absent.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class CouponListData(
    val bffCopyWriting: BffCopyWriting? = null,
    val couponList: List<Coupon>? = null,
    val benefitStar: BenefitStar? = null,
    @SerializedName("aboutToExpireNum") val aboutToExpireNum: Int = 0
)

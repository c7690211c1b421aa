/*
 * Builds the query body for the rewards list, which Gson writes under each annotated key. Every
 * field has a default, so callers set only the flags and pages they change.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

/**
 * Voucher paging is non-null and defaults to page 0 with 50 items per page, while the other page
 * numbers are nullable.
 */
data class RewardsListRequestBody(
    @SerializedName("isQueryAll")
    val isQueryAll: Boolean? = false,
    @SerializedName("isQueryEndBenefitCoupon")
    val isQueryEndBenefitCoupon: Boolean? = false, //是否查询“已结束”的权益券，支持分页。默认false,未使用的（已过期也未使用的）
    @SerializedName("uppCouponPageNum")
    val uppCouponPageNum: Int? =0, //pageNum 默认 0
    @SerializedName("benefitCouponPageNum")
    val benefitCouponPageNum: Int? = 0, //pageNum 默认 0
    @SerializedName("isQueryEndUppCoupon")
    val isQueryEndUppCoupon: Boolean = false, //是否查询“已结束”的优惠券【upp】，支持分页。默认false
    @SerializedName("voucherCouponPageNum")
    val voucherCouponPageNum: Int = 0,
    @SerializedName("voucherCouponPageSize")
    val voucherCouponPageSize: Int = 50,

)

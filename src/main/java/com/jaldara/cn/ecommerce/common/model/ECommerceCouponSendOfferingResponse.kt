/*
 * Carries a Gson-mapped reply to a coupon send request: a result string, an error message, a
 * coupon list and a high-risk info string, all nullable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceCouponSendOfferingResponse(
    @SerializedName("result")
    val result: String?,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("allCoupons")
    val allCoupons: List<ECommerceCouponProductOfferingAllCoupon>?,
    @SerializedName("highRiskInfo")
    val highRiskInfo: String?
)

/*
 * Gson-mapped coupon result with settlement code and info, per-item price info, a total as both
 * string and integer, and a coupon list.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys totalPrice and totalPriceInt fill subTotal and subTotalInt, and settlementCode,
 * settlementInfo and allCoupons have no defaults, so Kotlin callers must pass them.
 */
data class ECommerceApplyCouponRes(
    @SerializedName("settlementCode")
    val settlementCode: String?,
    @SerializedName("settlementInfo")
    val settlementInfo: String?,
    @SerializedName("cartInfoList")
    val cartInfoList: List<ECommerceOrderProductPriceInfo>? = null,
    @SerializedName("totalPrice")
    val subTotal: String? = null,
    @SerializedName("totalPriceInt")
    val subTotalInt: Int? = null,

    @SerializedName("allCoupons")
    val allCoupons: List<Coupon>?
)

/*
 * Holds a Gson-mapped coupon offering payload with two nullable coupon lists and a campaign id.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceCouponProductOfferingData(
    @SerializedName("discounts")
    var discounts: List<ECommerceCouponProductOfferingDiscount>?,
    @SerializedName("allCoupons")
    var allCoupons: List<ECommerceCouponProductOfferingAllCoupon>?,
    @SerializedName("cmsCampaignId")
    var cmsCampaignId: String?,
) {
    /**
     * True when either list has at least one element; both lists null or empty gives false.
     */
    fun discountsIsNotEmpty(): Boolean = !discounts.isNullOrEmpty() || !allCoupons.isNullOrEmpty()
}

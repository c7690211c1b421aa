/*
 * Carries the body Gson sends when asking for pickup promotion recommendations: the order lines,
 * shop and channel, and the coupons and star options already in use. It also holds optional
 * ordering details that default to null or zero. convertToApplyRequest reuses part of the same
 * selections to build a PickupApplyRequest.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

/**
 * tableware is the only var, so it can be replaced after construction; when experienceLevel is not
 * passed in, it is filled by calling experienceLevel() each time an instance is built.
 */
data class PickupPromotionRecommendBody(@SerializedName("order_lines")
                                        val orderLines: List<PickupOrderLines>?,
                                        @SerializedName("channel") val channel: String?,
                                        @SerializedName("shop_code") val shopCode: String?,
                                        @SerializedName("used_coupons")
                                        val usedCoupons: List<String>,
                                        @SerializedName("used_star_options")
                                        val usedStarOptions: List<PickupUsedStarOption>? = null,
                                        @SerializedName("tableware")
                                        var tableware: TablewareRequest? = null,
                                        @SerializedName("payment_method") val paymentMethod: Int? = null,
                                        @SerializedName("group_order_id") val groupOrderId: String? = null,
                                        @SerializedName("reserve_order") val reserveOrder: Int = 0,
                                        @SerializedName("expect_date") val expectDate: String? = null,
                                        @SerializedName("experience_level") val experienceLevel: String = experienceLevel(),
                                        @SerializedName("use_staff_discount") val useStaffDiscount: Boolean? = null,
                                        @SerializedName("selected_vouchers") val selectedVouchers: List<String>? = null,
                                        @SerializedName("total_price_before_voucher") val totalPriceBeforeVoucher: Int? = null,
                                        @SerializedName("contains_merch") val containsMerch: Boolean? = null) {
    // Lists every property, including the ones that convertToApplyRequest drops.
    override fun toString(): String {
        return "PickupPromotionRecommendBody(orderLines=$orderLines, channel=$channel, shopCode=$shopCode, usedCoupons=$usedCoupons, usedStarOptions=$usedStarOptions, tableware=$tableware, paymentMethod=$paymentMethod, groupOrderId=$groupOrderId, reserveOrder=$reserveOrder, expectDate=$expectDate, experienceLevel=$experienceLevel, useStaffDiscount=$useStaffDiscount, selectedVouchers=$selectedVouchers, totalPriceBeforeVoucher=$totalPriceBeforeVoucher, containsMerch=$containsMerch)"
    }

    // Carries over only shop, channel, coupons, order lines, star options, tableware, payment
    // method, group order, reserve flag and expected date; experience level, staff discount,
    // vouchers, pre-voucher total and merch flag are not passed on.
    fun convertToApplyRequest(): PickupApplyRequest {

        // A null shopCode or channel becomes an empty string, and order lines are copied into a
        // new mutable list, so changing the apply request's list leaves this body's list
        // untouched; null order lines stay null.
        return PickupApplyRequest(
                shopCode = shopCode ?: "",
                channel = channel ?: "",
                usedCoupons = usedCoupons,
                orderLines = orderLines?.toMutableList(),
                usedStarOptions = usedStarOptions,
                tableware = tableware,
                paymentMethod = paymentMethod,
                groupOrderId = groupOrderId,
                reserveOrder = reserveOrder,
                expectDate = expectDate
        )
    }
}

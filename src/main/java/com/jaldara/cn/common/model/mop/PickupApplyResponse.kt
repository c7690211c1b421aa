/*
 * Holds a pickup price calculation result as a Parcelable data class: the amounts before and after
 * discount, the fee and discount strings, coupons, activities, order lines and star counts. Four
 * fields have defaults (0, 0f or an empty list), so a caller or parser may omit them.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from the primary constructor properties,
 * so a field added there is carried through the parcel automatically.
 */
@Parcelize
data class PickupApplyResponse(
        val activity_list: List<PickupActivityList>,
        val amount_after_discount: Int = 0,
        val amount_before_discount: Int,
        val coupons: List<PickupCoupons>,
        val delivery_discount_amount: String,
        val delivery_fee: String,
        val discount_amount: String,
        val order_lines: List<PickupOrderLinesResponse> = arrayListOf(),
        val star_num: Float = 0f,
        val used_star_num: Int,
        val coupon_discount_amount: Int?,
        val star_discount_amount: Int?,
        val promotion_discount_amount: Int,
        val total_price: Int = 0) : Parcelable {

    /**
     * This replaces the data-class generated toString, so a new constructor field appears in this
     * text only if it is also added here.
     */
    override fun toString(): String {
        return "PickupApplyResponse(activity_list=$activity_list, amount_after_discount='$amount_after_discount', amount_before_discount='$amount_before_discount', coupons=$coupons, delivery_discount_amount='$delivery_discount_amount', delivery_fee='$delivery_fee', discount_amount='$discount_amount', order_lines=$order_lines, star_num=$star_num, used_star_num=$used_star_num, coupon_discount_amount=$coupon_discount_amount, star_discount_amount=$star_discount_amount, promotion_discount_amount=$promotion_discount_amount)"
    }
}

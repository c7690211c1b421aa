/*
 * Parcelable order line from a pickup response, carrying its amounts, coupons, star use and
 * product. Some amounts arrive as strings and others as integers, so callers must check each
 * field's type before doing arithmetic on it.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupOrderLinesResponse(
    val amount_after_discount: String,
    val amount_before_discount: String,
    val coupons: List<PickupCoupons>,
    val discount_amount: String,
    val product: PickupProductResponse,
    val qty: Int,
    val used_star_num: Int,
    val star_discount_amount: Int,
    val coupon_discount_amount: Int,
    val sum_price: String,
    val amount_after_discount_except_activity: Int,
    val product_type: Int
) : Parcelable {
    /**
     * The text leaves out product_type, and it wraps several integer fields in quotes.
     */
    override fun toString(): String {
        return "PickupOrderLinesResponse(amount_after_discount='$amount_after_discount', amount_before_discount='$amount_before_discount', coupons=$coupons, discount_amount='$discount_amount', product=$product, qty=$qty, used_star_num=$used_star_num, star_discount_amount='$star_discount_amount', coupon_discount_amount='$coupon_discount_amount', sum_price='$sum_price', amount_after_discount_except_activity='$amount_after_discount_except_activity')"
    }

    /**
     * Passes the integer star discount through getPriceString and returns the result as display
     * text.
     */
    fun starDiscountStr():String{
        return getPriceString(star_discount_amount)
    }

    /**
     * Uses amount_after_discount_except_activity here, not the string field amount_after_discount.
     */
    fun afterDiscountStr():String{
        return getPriceString(amount_after_discount_except_activity)
    }
}

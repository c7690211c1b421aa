/*
 * Parcelable coupon record for pickup orders, with a field-by-field string form and a method that
 * renders its discount amount as a price string.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupCoupons(
        val benifitId: String,
        val coupon_code: String,
        val coupon_name: String,
        val discount_amount: Int,
        val end_time: String,
        val state: String,
        val type: String,
        val uniqueId: String
): Parcelable {
        /**
         * Quotes every field, including discount_amount, even though it is an Int.
         */
        override fun toString(): String {
                return "PickupCoupons(" +
                        "benifitId='$benifitId', " +
                        "coupon_code='$coupon_code', " +
                        "coupon_name='$coupon_name', " +
                        "discount_amount='$discount_amount', " +
                        "end_time='$end_time', " +
                        "state='$state', " +
                        "type='$type', " +
                        "uniqueId='$uniqueId')"
        }

        /**
         * Hands the integer amount to the getPriceString extension for formatting.
         */
        fun discountStr(): String {
                return discount_amount.getPriceString()
        }
}

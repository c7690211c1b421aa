/*
 * Holds the priced result of applying activities, coupons and stars to a pickup order; @Parcelize
 * generates the Parcelable code so it can pass between Android components.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupReViewedApplyResponse(
        val activity_list: List<PickupActivityList>
        , val amount_after_discount: Int = 0
        , val amount_before_discount: Int
        , val coupons: List<PickupCoupons>
        , val delivery_discount_amount: String
        , val delivery_fee: String
        , val discount_amount: String
        , val order_lines: List<PickupOrderLinesResponse> = arrayListOf()
        , val star_num: Float = 0F
        , val used_star_num: Int
        , val total_price: Int = 0
) : Parcelable

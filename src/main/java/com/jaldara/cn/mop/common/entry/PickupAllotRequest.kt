/*
 * Describes a pickup allot request: shop, order id, time and lines, plus coupon, activity and
 * star-option lists.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

/**
 * The snake_case property names serve as JSON keys unchanged; only usedStarOptions is renamed by
 * annotation.
 */
data class PickupAllotRequest(

        val shop_code: String,

        val channel: String = "MOP",

        val used_coupons: MutableList<String> = mutableListOf(),

        val activity_list: MutableList<String> = mutableListOf(),

        val order_id: String,

        val order_datetime: String,

        var order_lines: MutableList<PickupOrderLines>,

        @SerializedName("used_star_options")
        val usedStarOptions: MutableList<PickupUsedStarOption>? = null
) {

}

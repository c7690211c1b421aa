/*
 * Optional coupon layout values; margins are strings, radius an Int.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceCouponLayoutModel (
    var fontColor: String? = null,
    var bottomMargin: String? = null,
    var topMargin: String? = null,
    var radius: Int? = null
)

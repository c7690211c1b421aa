/*
 * Pairs an optional title with an optional list of Coupon entries.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class CouponList(
    var title: String? = null,
    var data: List<Coupon>? = null
) {
}

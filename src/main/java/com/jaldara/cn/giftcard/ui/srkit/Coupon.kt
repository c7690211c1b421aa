/*
 * Holds a coupon's display fields, each nullable, mutable and defaulting to null.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class Coupon(
    var name: String? = null,
    var title: String? = null,
    var popup: Popup? = null,
    var iconUrl: String? = null,
    var tagColor: String? = null,
    var tagContent: String? = null
) {
}

/*
 * Mutable, subclassable coupon discount record; the amount defaults to zero and the strings to
 * empty.
 */
package com.jaldara.cn.drarovan.model

open class CouponDiscountInOrder {
    var discountAmount: Int = 0
    var couponName: String = ""
    var couponCode: String = ""
}

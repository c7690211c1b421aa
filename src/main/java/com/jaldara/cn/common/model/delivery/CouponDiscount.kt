/*
 * Pairs an integer discount amount with a name; no currency or unit is stored.
 */
package com.jaldara.cn.common.model.delivery

data class CouponDiscount(
    val amount: Int,
    val name: String
)

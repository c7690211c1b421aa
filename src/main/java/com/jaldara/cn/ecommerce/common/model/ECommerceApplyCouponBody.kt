/*
 * Carries coupon strings plus store and pre-order ids, all nullable.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceApplyCouponBody(val coupons: List<String>? = null, val storeId: String? = null, val preOrderId: String? = null)

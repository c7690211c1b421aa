/*
 * Holds an order preview's subtotal, fees, discounts and total as plain integers, kept as given
 * with no recomputation.
 */
package com.jaldara.cn.common.model.delivery

data class PreviewOrder(
        val subtotal: Int,
        val package_fee: Int,
        val delivery_fee: Int,
        val total: Int,
        val coupon_discount: Int,
        val star_discount: Int
)

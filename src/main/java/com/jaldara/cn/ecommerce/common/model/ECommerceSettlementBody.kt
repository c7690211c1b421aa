/*
 * Collects settlement fields; only address and cartCode can be reassigned, both check flags
 * default to false, checkComboSerialId defaults to an empty list, and every other field defaults
 * to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceSettlementBody(
        var address: ECommerceAddress? = null,
        var cartCode: String? = null,  // 购物车id
        val coupons: List<String>? = null, // 优惠券码
        val menuSkuIds: List<String>? = null,
        val check: Boolean? = false,
        val checkIsTemp: Boolean? = false,
        val itemNos: List<String>? = null,
        val checkComboSerialId: List<String>? = emptyList() // 套餐被选商品的ID
)

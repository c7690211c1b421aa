/*
 * Groups the products, address, coupon strings and combo items of one payment request.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePayProductBody(
        var payProducts: List<ECommercePayProduct>? = null,
        var address: ECommerceAddress? = null,
        var coupons: List<String>? = null,
        val comboItems: List<ECommerceComboItem>?= null
)

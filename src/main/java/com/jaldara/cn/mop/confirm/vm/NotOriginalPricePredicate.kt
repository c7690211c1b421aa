/*
 * Predicate that is true for cart products flagged isNotOriginalPricePromotionProduct, usable
 * directly wherever a (CartProduct) -> Boolean is expected.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

object NotOriginalPricePredicate : (CartProduct) -> Boolean {
    override fun invoke(p1: CartProduct) = isNotOriginalPricePromotion(p1)
    private fun isNotOriginalPricePromotion(it: CartProduct): Boolean = it.isNotOriginalPricePromotionProduct
}

/*
 * Exposes one repository cart stream to the base shopping bag screen, both as the whole cart and
 * as two streams narrowed to its promotion hint and its coupon hint.
 */
package com.jaldara.cn.mop.cart.vm

import app.shoppingbag.viewmodel.BaseShoppingBagViewModel
import app.store.cart.ShoppingCartRepository
import com.jaldara.cn.drarovan.cart.entry.response.CouponHint
import com.jaldara.cn.drarovan.cart.entry.response.PromotionHint
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PickupShoppingBagViewModel(
    shoppingCartRepository: ShoppingCartRepository
) : BaseShoppingBagViewModel() {

    private val cartFlow = shoppingCartRepository.cartFlow

    /**
     * Both hint streams map every cart emission and emit null whenever the cart itself is null.
     */
    private val cartPromotionHintFlow = shoppingCartRepository.cartFlow.map { it?.promotionHint }

    private val cartCouponHintFlow = shoppingCartRepository.cartFlow.map { it?.couponHint }

    override val promotionHint: Flow<PromotionHint?>
        get() = cartPromotionHintFlow

    override val couponHint: Flow<CouponHint?>
        get() = cartCouponHintFlow

    override val shoppingCart: Flow<ShoppingCart?>
        get() = cartFlow
}

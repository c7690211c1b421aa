package com.jaldara.cn.delivery.cart.vm

import app.cart.api.ShoppingCartSync
import app.shoppingbag.viewmodel.BaseShoppingBagViewModel
import com.jaldara.cn.drarovan.cart.entry.response.CouponHint
import com.jaldara.cn.drarovan.cart.entry.response.PromotionHint
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeliveryShoppingBagViewModel(
    shoppingCartRepository: ShoppingCartSync
) : BaseShoppingBagViewModel() {
    /**
     * Both hints below come from this same flow and emit null whenever the cart is null.
     */
    override val shoppingCart: Flow<ShoppingCart?> = shoppingCartRepository.cartFlow
    override val promotionHint: Flow<PromotionHint?> = shoppingCartRepository.cartFlow.map{ it?.promotionHint }
    override val couponHint: Flow<CouponHint?> = shoppingCartRepository.cartFlow.map{ it?.couponHint }
}

/*
 * Promotion-selection callback. It sets the view model's invalidProductsFlag to true first, so
 * onProductChanged runs with the flag already set.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class PromotionSelectHandler(private val activity: DeliveryActivity) : Function2<List<CartProduct>, CartProduct, Unit> {
    override fun invoke(promotionProducts: List<CartProduct>, product: CartProduct) {
        activity.deliveryViewModel.invalidProductsFlag.value = true
        activity.onProductChanged(promotionProducts, product)
    }
}

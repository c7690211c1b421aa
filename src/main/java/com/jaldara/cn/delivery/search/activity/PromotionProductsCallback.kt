/*
 * Reacts to a product being added to the cart. It marks the cart dialog visible, then passes the
 * promotion list and product to onCartProductAdded.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class PromotionProductsCallback(
    private val activity: DeliverySearchActivity
) : Function2<List<CartProduct>, CartProduct, Unit> {
    override fun invoke(promotionProducts: List<CartProduct>, product: CartProduct) {
        activity.viewModel().cartDialogVisible().value = true
        DeliverySearchActivity.onCartProductAdded(activity, promotionProducts, product)
    }
}

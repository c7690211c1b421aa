/*
 * Passes a cart product to the view model's handleProductAction with three callbacks: two that
 * both refresh the activity's cart and one that removes that same product.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class CartProductActionHandler(private val activity: PickupConfirmOrderActivity) : (CartProduct) -> Unit {
    override fun invoke(product: CartProduct) {
        activity.viewModel.handleProductAction(
            product,
            CartRefreshCallback(activity),
            CartRefreshFallbackCallback(activity),
            CartProductRemoveCallback(activity, product)
        )
    }
}

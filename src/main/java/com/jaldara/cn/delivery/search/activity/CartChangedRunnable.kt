/*
 * Runs after a cart change and picks how the search screen's cart is updated. Both branches report
 * back through callbacks that call onShoppingCartUpdated.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.util2.isNotEmptyCollection

internal class CartChangedRunnable(
    private val shoppingCart: ShoppingCart?,
    private val activity: DeliverySearchActivity
) : Function0<Unit> {
    override fun invoke() {
        // Sync the changed cart products if there are any, otherwise reload the cart
        if (shoppingCart?.changedAddCartProducts.isNotEmptyCollection()) {
            activity.viewModel().syncChangedProducts(
                shoppingCart?.changedAddCartProducts,
                CartUpdateCallback(activity)
            )
        } else {
            // Only the callback is named, so the call's other parameters keep their defaults.
            activity.viewModel().refreshCartDefault(callback = CartUpdateFallbackCallback(activity))
        }
    }
}

/*
 * Wires six product callbacks of a cart adapter to this package's handlers: add and remove go
 * through the order view model, and the options click opens the product-selection flow. Pair,
 * select and tap get shared no-op singletons, while the other handlers are created on each call
 * and capture the activity.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.cart.adapter.CartProductCallbacks

class ProductActionsConfigurator(
    private val activity: DeliveryBaseConfirmOrderActivity
) : Function1<CartProductCallbacks, Unit> {
    override fun invoke(callbacks: CartProductCallbacks) {
        configure(callbacks)
    }

    private fun configure(callbacks: CartProductCallbacks) {
        callbacks.setOnProductPair(EmptyProductPairAction)
        callbacks.setOnRemoveProduct(RemoveProductAction(activity))
        callbacks.setOnAddProduct(AddProductAction(activity))
        callbacks.setOnProductSelected(EmptyProductAction)
        callbacks.setOnOptionsClick(ProductOptionsHandler(activity))
        callbacks.setOnProductTap(ProductClickAction)
    }
}

/*
 * Resyncs the cart from a captured ShoppingCart. Changed add-cart products are sent for update;
 * otherwise the cart is just refreshed. Both paths end in handleCartRefresh through their success
 * handlers.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.isNotEmptyCollection
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 处理购物车中变更的加购商品 */
internal class ChangedProductsHandler(
    private val shoppingCart: ShoppingCart?,
    private val activity: DeliveryActivity
) : Function0<Unit> {
    override fun invoke() {
        // A null cart, or a null or empty changedAddCartProducts list, falls through to the plain
        // refresh.
        if (isNotEmptyCollection(shoppingCart?.changedAddCartProducts)) {
            activity.deliveryViewModel.updateCartProducts(
                products = shoppingCart?.changedAddCartProducts,
                onSuccess = CartUpdateHandler(activity)
            )
        } else {
            activity.deliveryViewModel.refreshCart(
                onSuccess = CartSyncHandler(activity)
            )
        }
    }
}

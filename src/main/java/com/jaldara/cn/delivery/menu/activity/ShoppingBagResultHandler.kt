/*
 * Handles a result from another page. A ProductAttribute under "after_add_product_to_cart" goes to
 * onProductAdded, and then the cart opens from the shopping-cart source if this was requested.
 */
package com.jaldara.cn.delivery.menu.activity

import android.content.Intent
import app.delivery.confirm.state.CartSource
import com.jaldara.cn.delivery.product.entry.ProductAttribute

/** 购物袋结果处理器 */
internal class ShoppingBagResultHandler(
    private val activity: DeliveryActivity,
    private val shouldOpenShoppingBag: Boolean
) : Function2<Boolean, Intent?, Unit> {
    override fun invoke(resultOK: Boolean, intent: Intent?) {
        intent?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")?.let { product ->
            activity.onProductAdded(product)
        }
        // Runs whether or not the extra was found and regardless of resultOK.
        if (shouldOpenShoppingBag) {
            activity.deliveryViewModel.openCart(CartSource.SHOPPING_CART)
        }
    }
}

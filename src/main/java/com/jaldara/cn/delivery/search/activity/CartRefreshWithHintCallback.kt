/*
 * Applies a refreshed cart to the search activity. When the promotion products given at
 * construction are not empty, it then shows a localized cart-changed toast.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.util2.getLocalizedString
import app.util2.isNotEmptyCollection

internal class CartRefreshWithHintCallback(
    private val activity: DeliverySearchActivity,
    private val promotionProducts: List<CartProduct>
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(shoppingCart: ShoppingCart?) {
        // The cart update runs first, whatever the promotion list holds.
        activity.onShoppingCartUpdated(shoppingCart)
        if (promotionProducts.isNotEmptyCollection()) {
            activity.showToast(getLocalizedString(R.string.drarovan_cart_changed_hint))
        }
    }
}

/*
 * Success callback after a cart update: it hands the new cart to the activity's cart-loaded hook,
 * then shows a cart-changed snackbar.
 */
package com.jaldara.cn.mop.menu.activity

import app.util2.getLocalizedString
import app.util2.isNotEmptyCollection
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.R

class PromotionCartUpdateHandler(
    private val activity: PickupActivity,
    private val promotionProducts: List<CartProduct>
) : Function1<ShoppingCart?, Unit> {

    override fun invoke(newCart: ShoppingCart?) {
        activity.onCartLoaded(newCart)
        // The list is fixed when the handler is built, so the snackbar depends on the products
        // known before the update and not on newCart.
        if (promotionProducts.isNotEmptyCollection()) {
            activity.showSnackbar(getLocalizedString(R.string.drarovan_cart_changed_hint))
        }
    }
}

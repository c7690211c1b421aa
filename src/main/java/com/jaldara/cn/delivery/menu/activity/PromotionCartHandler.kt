/*
 * Handles a cart returned after a promotion-related operation. The cart goes through
 * DeliveryActivity.handleCartRefresh, then a cart-changed hint is shown if any promotion products
 * were passed in.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.getLocalizedString
import app.util2.isNotEmptyCollection
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 活动购物车操作结果 */
internal class PromotionCartHandler(
    private val activity: DeliveryActivity,
    private val promotionProducts: List<CartProduct>
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        DeliveryActivity.handleCartRefresh(activity, cart)
        // Checks the list given at construction rather than the returned cart, so an empty list
        // shows no hint.
        if (isNotEmptyCollection(promotionProducts)) {
            activity.showToast(getLocalizedString(R.string.drarovan_cart_changed_hint))
        }
    }
}

/*
 * Handles the result of re-adding cart items. With unavailable products it shows a dialog listing
 * their names, and confirming it opens the cart. With none, the cart opens at once. In both cases
 * the cart opens only if it can be shown.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class UnavailableProductsHandler(private val activity: DeliveryActivity) : Function1<List<CartProduct>, Unit> {
    override fun invoke(unavailableProducts: List<CartProduct>) {
        if (unavailableProducts.isNotEmptyCollection()) {
            activity.showMessageDialog(
                message = getLocalizedStringWithArgs(
                    R.string.drarovan_order_again_unavailable,
                    unavailableProducts.joinToString(transform = ProductNameExtractor.Companion.instance)
                ),
                confirmText = getLocalizedString(R.string.confirm_ok),
                onConfirmButtonClickListener = CartShowAction(activity)
            )
        } else {
            // This is the same check CartShowAction makes, run directly because no dialog is
            // needed.
            if (activity.deliveryViewModel.cartLive.value?.canShowCart().toBooleanOrFalse()) {
                activity.showShoppingCart()
            }
        }
    }
}

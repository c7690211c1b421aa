/*
 * Handles a successful cart response. If the cart carries an inactive-activity popup, it publishes
 * a popup whose confirm action applies the cart and whose other action removes the coupons.
 * Otherwise it applies the cart at once and notifies the caller.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

internal class CartResponseHandler(private val viewModel: DeliveryViewModel,
        private val onSuccess: ((ShoppingCart) -> Unit)?, private val coupons: List<String>?,
        private val onError: ((Throwable) -> Unit)?) : (String, ShoppingCart) -> Unit {

    override fun invoke(any: String, shoppingCart: ShoppingCart) {
        // In this branch nothing touches the repository or onSuccess until the user picks one of
        // the popup's actions.
        if (shoppingCart.activityInactivePopup != null) {
            viewModel.inactivePopup.value = InactivePopupWrapper(
                    shoppingCart.activityInactivePopup,
                    InactivePopupConfirmAction(viewModel, shoppingCart, onSuccess),
                    CouponRetryAction(viewModel, coupons, onError)
            )
        } else {
            viewModel.shoppingCartRepository.updateShoppingCart(shoppingCart)
            onSuccess?.invoke(shoppingCart)
        }
    }
}

/*
 * Handles the submit button according to the checkout status. A met or absent shipping threshold
 * fires the submit callback. An empty cart or an unmet threshold refreshes the cart. Any other
 * status, null included, does nothing.
 */
package app.shoppingbag.viewmodel

import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView
import com.jaldara.cn.drarovan.cart.entry.response.Checkout

class ShoppingBagSubmitAction(private val view: BasePopupShoppingBagView) : () -> Unit {
    override fun invoke() {
        when (view.viewModel.submitButtonStatus.value) {
            Checkout.CheckOutStatus.NO_SHIPPING_PRICE,
              Checkout.CheckOutStatus.REACH_SHIPPING_PRICE -> view.onSubmitClick?.invoke()

            Checkout.CheckOutStatus.EMPTY_CART,
              Checkout.CheckOutStatus.NOT_REACH_SHIPPING_PRICE -> {
                view.refreshCart()
            }

            else -> {

            }
        }
    }
}

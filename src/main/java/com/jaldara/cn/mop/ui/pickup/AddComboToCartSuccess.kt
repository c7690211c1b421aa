/*
 * Runs after a combo is added to the cart. It first clears coupons in the account service, then
 * publishes the chosen product's name and image to the combo-detail state, and finally passes the
 * returned cart to the shopping-cart repository.
 */
package com.jaldara.cn.mop.ui.pickup

import o.x.a.appservice.AppServiceApi
import app.shared.framework.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

class AddComboToCartSuccess(
    private val viewModel: PickupMenuViewModel,
    private val selectedProduct: PickupMenuProduct,
) : Function2<String, ShoppingCart, Unit> {
    override fun invoke(orderItem: String, response: ShoppingCart) {
        handleAddToCartSuccess(orderItem, response)
    }

    private fun handleAddToCartSuccess(
        orderItem: String,
        response: ShoppingCart,
    ) {
        (ServiceLocator.getService(
            AppServiceApi::class.java,
            "key_account_service"
        ) as AppServiceApi?)?.couponService?.clearCoupons()
        // The pair is built from the product given at construction (name, defaultImage910), not
        // from the cart response.
        viewModel.getComboDetailState().n(Pair(selectedProduct.name, selectedProduct.defaultImage910))
        viewModel.shoppingCartRepoOf().updateCart(response)
    }
}

/*
 * Syncs the repository's sr kit state with a loaded cart, only for the first cart request or a
 * refresh after a store change; other operation types, null included, do nothing.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartLoadedCallback(
        private val operationType: Int?, // Cart operation type
        private val viewModel: PickupMenuViewModel
) : (ShoppingCart?) -> Unit {
    override fun invoke(cart: ShoppingCart?) {
        when (operationType) {
            ShoppingCartRequestBody.CartDetailOperationType.FIRST_CART_REQUEST.type,
            ShoppingCartRequestBody.CartDetailOperationType.REFRESH_AFTER_CHANGED_STORE.type -> {
                // A null cart counts as having no kit; the reset then needs both a default kit and
                // its sku.
                if (cart?.srkit == null) { // Reset sr kit check
                    viewModel.shoppingCartRepo.defaultSrKitInfo?.let {
                        it.sku?.let { sku -> viewModel.resetSrKitCheck(sku) }
                    }
                }
                viewModel.shoppingCartRepo.srKitInfo = cart?.srkit?.toSrKitRequest()
            }
        }
    }
}

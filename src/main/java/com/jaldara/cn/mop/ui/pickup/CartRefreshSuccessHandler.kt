/*
 * Handles a successful cart refresh: passes the cart to the optional callback and updates
 * invalid-product state. On a first load or a refresh after a store change, it also syncs the
 * stored SR kit with the cart.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartRefreshSuccessHandler(
    private val onSuccess: ((ShoppingCart?) -> Unit)?,
    private val viewModel: PickupViewModel,
    private val operationType: Int?
) : (ShoppingCart?) -> Unit {

    override fun invoke(data: ShoppingCart?) {
        onSuccess?.invoke(data)
        viewModel.updateInvalidProductState(data)
        // The SR kit selection is only synced on the first load or after a store change
        if (
            operationType == ShoppingCartRequestBody.CartDetailOperationType.FIRST_CART_REQUEST.type ||
            operationType == ShoppingCartRequestBody.CartDetailOperationType.REFRESH_AFTER_CHANGED_STORE.type
        ) {
            // When the cart has no SR kit, the check state is reset to the default kit's sku, if
            // there is one.
            if (data?.srkit == null) {
                viewModel.shoppingCartRepository.getDefaultSrKitInfo()?.sku?.let {
                    viewModel.resetSrKitCheckState(it)
                }
            }
            // A null srkit stores null, which clears any saved selection.
            viewModel.shoppingCartRepository.setSrKitInfo(data?.srkit?.toSrKitRequest())
        }
    }
}

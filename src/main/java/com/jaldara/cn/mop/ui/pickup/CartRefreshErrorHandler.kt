/*
 * On a failed cart refresh, ignores the error and updates invalid-product state from any partial
 * cart.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartRefreshErrorHandler(
    private val viewModel: PickupViewModel
) : (Throwable, ShoppingCart?) -> Unit {

    override fun invoke(err: Throwable, data: ShoppingCart?) {
        viewModel.updateInvalidProductState(data)
    }
}

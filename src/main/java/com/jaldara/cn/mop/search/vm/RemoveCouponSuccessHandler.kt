/*
 * Applies the cart returned after a coupon is removed. For the SRKIT_COUPON removal type, it also
 * resets the check for the default kit's sku and clears the stored kit info before the cart is
 * updated.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class RemoveCouponSuccessHandler(
    private val viewModel: PickupSearchViewModel,
    private val operationType: Int
) : (String, ShoppingCart) -> Unit {

    override fun invoke(requestId: String, data: ShoppingCart) {
        onCouponRemoved(requestId, data)
    }

    private fun onCouponRemoved(requestId: String, data: ShoppingCart) {
        if (ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type == operationType){
            // The default kit info must be read here, before setSrKitInfo(null) clears it.
            viewModel.shoppingCartRepository.getDefaultSrKitInfo()?.sku?.let {
                viewModel.resetSrKitCheck(it)
            }
            viewModel.shoppingCartRepository.setSrKitInfo(null)
        }
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}

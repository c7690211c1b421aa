/*
 * Handles a successful coupon removal: runs the callback first. For an SR kit coupon only, it then
 * resets the check state to the default kit and clears the stored SR kit info. Finally it stores
 * the returned cart.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class RemoveCouponSuccessHandler(
    private val onSuccess: () -> Unit,
    private val operationType: Int?,
    private val viewModel: PickupViewModel
) : (String, ShoppingCart) -> Unit {

    override fun invoke(selectedId: String, data: ShoppingCart) {
        onSuccess()
        // Removing the SR kit coupon also clears the selected SR kit
        if (operationType == ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type) {
            // The reset is skipped when there is no default kit or sku.
            viewModel.shoppingCartRepository.getDefaultSrKitInfo()?.sku?.let {
                viewModel.resetSrKitCheckState(it)
            }
            viewModel.shoppingCartRepository.setSrKitInfo(null)
        }
        // Runs last, after onSuccess.
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}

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
            // The default kit's check state is reset first, then srKitInfo is nulled so later cart
            // requests carry no SR kit.
            viewModel.shoppingCartRepository.defaultSrKitInfo?.sku?.let {
                viewModel.resetSrKitCheckStateFor(it)
            }
            viewModel.shoppingCartRepository.srKitInfo = null
        }
        // Runs last, after onSuccess, and asks for coupons to be rechecked against the returned
        // cart.
        viewModel.shoppingCartRepository.updateShoppingCart(data, isNeedCheckCoupon = true)
    }
}

/*
 * Runs after a coupon removal succeeds and calls onSuccess first. If the removal was of the
 * kit-coupon type, it clears the kit check state and the kit request. It then stores the returned
 * cart with forceUpdate set.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class RemoveCouponSuccessHandler(private val onSuccess: () -> Unit,
        private val operationType: Int?, private val viewModel: DeliveryViewModel) : (String, ShoppingCart) -> Unit {

    override fun invoke(any: String, shoppingCart: ShoppingCart) {
        onSuccess()

        if (operationType == ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type) {
            viewModel.shoppingCartRepository.srKitInfo?.sku?.let { viewModel.resetSrKitCheckState(it) }
            viewModel.shoppingCartRepository.srKitRequest = null
        }

        viewModel.shoppingCartRepository.updateShoppingCart(shoppingCart, forceUpdate = true)
    }
}

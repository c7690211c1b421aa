/*
 * Applies a cart that comes back after a coupon removal to the view model's cart repository.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import kotlin.jvm.internal.Lambda

class RemoveCouponCartHandler(
        private val operationType: Int,
        private val model: DeliverySearchViewModel
) : Lambda<Unit>(2), Function2<String, ShoppingCart, Unit> {
    override fun invoke(error: String, data: ShoppingCart) {
        // For SR kit coupons, resets the check state of the kit's SKU when one is known and clears
        // the pending SR kit request before the cart is updated.
        if (operationType == ShoppingCartRequestBody.RemoveCouponOperationType.SRKIT_COUPON.type) {
            model.shoppingCartRepository.srKitInfo?.sku?.let {
                model.resetSrKitCheckState(it)
            }
            model.shoppingCartRepository.srKitRequest = null
        }
        // Runs for every operation type, after any SR kit cleanup.
        model.shoppingCartRepository.updateShoppingCart(data, forceUpdate = true)
    }
}

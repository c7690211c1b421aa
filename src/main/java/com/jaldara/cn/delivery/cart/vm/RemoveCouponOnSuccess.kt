package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo

/**
 * Removes a coupon. For an SRKIT coupon it clears the stored kit state before the cart sync.
 */
class RemoveCouponOnSuccess(
    private val coupon: UsedCouponInfo,
    private val viewModel: DeliveryCartProductViewModel
) : (String, ShoppingCart) -> Unit {
    override fun invoke(requestId: String, data: ShoppingCart) {
        handleSuccess(requestId, data)
    }

    private fun handleSuccess(requestId: String, data: ShoppingCart) {
        // The sku is read before clearing srKitRequest clears the stored kit info, after which it can
        // no longer be read.
        if (coupon.source == CouponSource.SRKIT) {
            viewModel.shoppingCartRepository.srKitInfo?.sku?.let { viewModel.resetSrKitCheckStateOf(it) }
            viewModel.shoppingCartRepository.srKitRequest = null
        }
        // 更新购物车
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}

package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import app.cart.api.ShoppingCartSync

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
        // The sku is read before setSrKitInfo(null) clears the stored kit info, after which it can
        // no longer be read.
        if (coupon.source == CouponSource.SRKIT) {
            viewModel.shoppingCartRepository.getSrKitInfo()?.sku?.let { viewModel.resetSrKitCheckStateOf(it) }
            viewModel.shoppingCartRepository.setSrKitInfo(null)
        }
        // 更新购物车
        ShoppingCartSync.updateShoppingCart(
            shoppingCartRepository = viewModel.shoppingCartRepository,
            shoppingCart = data,
            waitingReduceProductSize = null,
            isNeedUpdateProductCount = true
        )
    }
}

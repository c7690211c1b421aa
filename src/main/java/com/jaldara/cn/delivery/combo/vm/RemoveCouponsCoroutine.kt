/*
 * Wraps coupon removal as a suspend callable: invoking it passes the stored request body to the
 * view model's cart repository and returns that response as is.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * 移除优惠券
 */
class RemoveCouponsCoroutine(
    private val viewModel: DeliveryComboViewModel,
    private val request: ShoppingCartRequestBody
) {
    suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
        return viewModel.cartRepository.removeCoupons(request)
    }
}

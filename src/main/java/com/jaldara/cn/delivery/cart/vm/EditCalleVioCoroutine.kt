/*
 * Passes a calleVio cart edit request, built by the caller, straight to the view model's
 * modDataManager and returns its response untouched.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioUpdateCartRequest

internal suspend fun editCalleVioCoroutine(
    viewModel: DeliveryCartProductViewModel,
    requestBody: DeliveryCalleVioUpdateCartRequest
): ResponseCommonData<DeliveryCalleVioMenuDetailResponse> {
    return viewModel.modDataManager.updateCalleVioCart(requestBody)
}

package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody

/** API call class for clear products group requests. */
internal class ClearProductsGroupContinuation(private val viewModel: PickupOrderViewModel, private val requestBody: OrderClearGroupInfoRequestBody) {
    /**
     * The body is fixed at construction, so every invocation resends the same request.
     */
    suspend operator fun invoke() = viewModel.orderUseCase.clearGroupInfo(requestBody)
}

/*
 * Holds a view model and a clear-group request body so the call can run later as a suspend
 * function. Invoking it forwards the body to the view model's order use case and returns that
 * response.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class ClearGroupContinuation(
    private val viewModel: DeliveryOrderViewModel,
    private val requestBody: OrderClearGroupInfoRequestBody
) {
    suspend operator fun invoke(): ResponseCommonData<OrderReviewResponse> {
        return viewModel.getOrderUseCase().clearGroupInfo(requestBody)
    }
}

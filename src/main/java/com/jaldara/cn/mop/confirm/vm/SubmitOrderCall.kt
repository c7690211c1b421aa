/*
 * Holds an order submit request body and, on each invoke, sends it through the view model's order
 * use case, returning the response wrapper.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse

class SubmitOrderCall(
    private val model: PickupBaseOrderViewModel,
    private val request: OrderSubmitRequestBody
) {

    suspend operator fun invoke(): ResponseCommonData<OrderSubmitResponse> =
        model.orderUseCase.submitOrder(request)
}

/*
 * Suspending extension that forwards a submit request to the view model's order use case and
 * returns its ResponseCommonData wrapper unchanged.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse

internal suspend fun DeliveryBaseOrderViewModel.submitOrderCoroutine(
    request: OrderSubmitRequestBody
): ResponseCommonData<OrderSubmitResponse> {
    return getOrderUseCase().submitOrder(request)
}

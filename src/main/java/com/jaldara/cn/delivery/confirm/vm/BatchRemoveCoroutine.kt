/*
 * Suspends while the view model's order use case handles a batch remove request, then returns the
 * use case's wrapped review response as is.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

suspend fun DeliveryOrderViewModel.batchRemoveCoroutine(requestBody: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse> {
    return getOrderUseCase().batchRemove(requestBody)
}

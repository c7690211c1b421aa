/*
 * Suspends while the view model's order use case handles an add request, then returns the use
 * case's wrapped review response unchanged.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

suspend fun DeliveryOrderViewModel.addProductsCoroutine(requestBody: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse> {
    return getOrderUseCase().add(requestBody)
}

/*
 * Suspending extension that forwards a review request to the view model's order use case apply and
 * returns its ResponseCommonData wrapper unchanged.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal suspend fun DeliveryBaseOrderViewModel.reviewOrderCoroutine(
    reviewOrderRequest: OrderReviewRequestBody
): ResponseCommonData<OrderReviewResponse> {
    return getOrderUseCase().apply(reviewOrderRequest)
}

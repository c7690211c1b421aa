/*
 * Submits a prepared order review request body through the view model's order use case apply call
 * and returns its result.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody

internal class ReviewOrderCoroutine(
    private val viewModel: PickupBaseOrderViewModel,
    private val reviewOrderRequest: OrderReviewRequestBody
) {

    suspend fun run() = viewModel.orderUseCase.apply(reviewOrderRequest)
}

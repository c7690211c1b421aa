/*
 * Binds a view model and an add request body so the add call can later run as a no-argument
 * suspend invocation.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/** Submits the add-products request through the view model's use case. */
class AddProductsRequestLambda(
    private val model: PickupOrderViewModel,
    private val requestBody: OrderReviewAddRequestBody,
) {
    /**
     * Each call sends the same body again through orderUseCase.add and returns the wrapped
     * response without unwrapping it.
     */
    suspend operator fun invoke(): ResponseCommonData<OrderReviewResponse> = model.orderUseCase.add(requestBody)
}

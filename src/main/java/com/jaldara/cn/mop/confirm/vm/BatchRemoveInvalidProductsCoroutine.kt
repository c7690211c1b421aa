/*
 * Packages a batch-remove request as a parameterless suspend function, so it can be handed off and
 * run later.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class BatchRemoveInvalidProductsCoroutine(
    private val model: PickupOrderViewModel,
    private val requestBody: OrderBatchRemoveRequestBody
) : suspend () -> ResponseCommonData<OrderReviewResponse> {

    /**
     * Each call sends the same stored request body again through the model's order use case.
     */
    override suspend fun invoke(): ResponseCommonData<OrderReviewResponse> =
        model.orderUseCase.batchRemove(requestBody)
}

/*
 * Success callback that ignores the response and posts true to operationRequest;
 * CancelAddCouponsAction passes it to applyOrder.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class SetLoadingTrueAction(
    private val model: DeliveryBaseOrderViewModel
) : (OrderReviewResponse) -> Unit {
    override fun invoke(p1: OrderReviewResponse) {
        model.operationRequest.n(true)
    }
}

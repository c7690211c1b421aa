/*
 * Adapts a two-argument success callback to one taking only the response.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/**
 * 成功回调适配器
 */
class SuccessCallbackAdapter(
    private val onSuccess: (OrderReviewResponse) -> Unit
) : Function2<String, OrderReviewResponse, Unit> {
    override fun invoke(orderId: String, data: OrderReviewResponse) {
        notifySuccess(orderId, data)
    }

    fun notifySuccess(orderId: String, data: OrderReviewResponse) {
        // The order id is dropped; only the response reaches onSuccess.
        onSuccess(data)
    }
}

/*
 * Adapts a response callback to a signature that also takes a String before the response.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class ResponsePairSuccessHandler(private val onSuccess: (OrderReviewResponse) -> Unit) :
    (String, OrderReviewResponse) -> Unit {
    override fun invoke(p1: String, p2: OrderReviewResponse) = handleSuccess(p1, p2)
    /**
     * outletId is discarded; only the response is passed on to onSuccess.
     */
    private fun handleSuccess(outletId: String, data: OrderReviewResponse) = onSuccess(data)
}

/*
 * Adapts a one-argument success callback to a two-argument callback. The string argument is
 * dropped, so only the review response reaches onSuccess.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class OnSuccessForwarder(private val onSuccess: (OrderReviewResponse) -> Unit) : (String, OrderReviewResponse) -> Unit {

    override fun invoke(input: String, response: OrderReviewResponse) {
        forwardSuccess(input, response)
    }

    fun forwardSuccess(input: String, response: OrderReviewResponse) {
        onSuccess(response)
    }
}

/*
 * Adapts a no-argument callback to a function that takes an order review response.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class ActionSuccessHandler(private val onSuccess: () -> Unit) :
    (OrderReviewResponse) -> Unit {
    override fun invoke(p1: OrderReviewResponse) = handleSuccess(p1)
    /**
     * The response is dropped; onSuccess only learns that a review succeeded.
     */
    private fun handleSuccess(it: OrderReviewResponse) = onSuccess()
}

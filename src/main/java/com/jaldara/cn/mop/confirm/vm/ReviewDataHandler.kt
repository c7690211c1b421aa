package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/** Forwards order review data to an optional success callback. */
class ReviewDataHandler(
    private val onSuccess: ((OrderReviewResponse) -> Unit)?,
) : (OrderReviewResponse) -> Unit {
    override fun invoke(p1: OrderReviewResponse) = handleData(p1)
    /**
     * A null callback leaves the response unhandled and returns Unit.
     */
    private fun handleData(data: OrderReviewResponse) = onSuccess?.invoke(data) ?: Unit
}

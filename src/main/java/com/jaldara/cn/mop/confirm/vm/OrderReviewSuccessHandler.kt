package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/** Forwards order review data to an optional success callback. */
class OrderReviewSuccessHandler(
    private val onSuccess: ((OrderReviewResponse) -> Unit)?,
) : (OrderReviewResponse) -> Unit {
    /**
     * With no callback this returns Unit, so it does nothing.
     */
    override fun invoke(data: OrderReviewResponse) = onSuccess?.invoke(data) ?: Unit
}

package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/** Ignores the order review response. */
object ReviewIgnoreHandler : (OrderReviewResponse) -> Unit {
    /**
     * Stateless, so the single object instance can be shared.
     */
    override fun invoke(resp: OrderReviewResponse) = Unit
}

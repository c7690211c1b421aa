package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/** Ignores the order review response. */
object ReviewNoOpHandler : (OrderReviewResponse) -> Unit {
    /**
     * Stateless object, so one shared instance serves every caller.
     */
    override fun invoke(resp: OrderReviewResponse) = Unit
}

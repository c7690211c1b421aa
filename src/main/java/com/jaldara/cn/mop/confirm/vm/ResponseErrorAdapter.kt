/*
 * Adapts a single-argument error callback to a four-argument error signature that also carries
 * context values.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class ResponseErrorAdapter(private val onError: (Throwable) -> Unit) :
    (Throwable, String, Int, OrderReviewResponse?) -> Unit {
    override fun invoke(
        p1: Throwable,
        p2: String,
        p3: Int,
        p4: OrderReviewResponse?,
    ) = handleError(p1, p2, p3, p4)

    /**
     * Only the Throwable reaches onError; outletId, beansCost and the original response are
     * accepted and then dropped.
     */
    private fun handleError(
        t: Throwable,
        outletId: String,
        beansCost: Int,
        originalResponse: OrderReviewResponse?,
    ) = onError(t)
}

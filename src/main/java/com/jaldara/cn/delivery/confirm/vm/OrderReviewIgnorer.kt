/*
 * Success callback that accepts an order review response and discards it; invoke delegates to
 * acceptResponse, which has no effect.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

object OrderReviewIgnorer : Function1<OrderReviewResponse, Unit> {
    override fun invoke(response: OrderReviewResponse) {
        acceptResponse(response)
    }

    fun acceptResponse(response: OrderReviewResponse) {
        // 空操作
    }
}

/*
 * Review response callback that does nothing: invoke passes the response to ignoreResponse, which
 * discards it.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

object ResponseNoOpConsumer : (OrderReviewResponse) -> Unit {

    override fun invoke(response: OrderReviewResponse) {
        ignoreResponse(response)
    }

    fun ignoreResponse(response: OrderReviewResponse) = Unit
}

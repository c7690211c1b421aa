/*
 * Emits, for each review response, the number of entries in its coupon list.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.util2.intOrZero
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class CouponCountCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // intOrZero is reached only when the list exists, so a null response or coupon list still
        // emits null rather than a number.
        downstream.emit(value?.coupons?.size?.intOrZero())
    }
}

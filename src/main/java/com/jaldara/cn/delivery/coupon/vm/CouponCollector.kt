package com.jaldara.cn.delivery.coupon.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

// Publishes the coupons of each emitted order review, or an empty list when there are none.
class CouponCollector(private val viewModel: DeliveryCouponViewModel) :
    FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // A null response clears the list instead of keeping the previous order's coupons.
        viewModel.setItems(value?.coupons.orEmpty())
    }
}

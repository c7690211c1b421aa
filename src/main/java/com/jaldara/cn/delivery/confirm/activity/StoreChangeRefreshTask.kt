/*
 * Has the same body as StoreChangeRefreshAction: when invoked, it triggers an order-review refresh
 * tagged as a store change.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

/**
 * 以“更换门店”类型刷新订单
 */
internal class StoreChangeRefreshTask(
        private val activity: DeliveryConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}

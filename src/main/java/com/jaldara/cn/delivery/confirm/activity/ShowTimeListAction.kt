/*
 * Clears the pending reserve time, then shows the time list. The list gets two callbacks: one
 * resets the time selection, and the other refreshes the order as a store change.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.shared.core.ordering.common.promotion.setPendingValue
import com.jaldara.cn.drarovan.model.TimeListResponse

/**
 * 清空已选时间并展示时间列表
 */
internal class ShowTimeListAction(
        private val activity: DeliveryConfirmOrderActivity,
        private val timeListResponse: TimeListResponse
) : Function0<Unit> {
    override fun invoke() {
        activity.orderViewModel().reserveTime().setPendingValue(null, resumed = true)
        activity.showTimeList(timeListResponse, ResetTimeSelectionAction(activity), StoreChangeRefreshAction(activity))
    }
}

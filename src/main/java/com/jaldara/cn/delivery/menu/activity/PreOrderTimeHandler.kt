/*
 * Reports the pre-order time picked in the address picker flow to the analytics tracker, passing
 * the second callback argument, named confirmed, as isDelivery.
 */
package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog

/** 预约时间回调处理器 */
internal class PreOrderTimeHandler(
    private val activity: DeliveryActivity
) : Function2<OrderTimePickerDialog.PreOrderTime, Boolean, Unit> {
    override fun invoke(preOrderTime: OrderTimePickerDialog.PreOrderTime, confirmed: Boolean) {
        activity.deliveryViewModel.analyticsTracker.trackPreorderTime(
            preOrderTime = preOrderTime,
            isDelivery = confirmed
        )
    }
}

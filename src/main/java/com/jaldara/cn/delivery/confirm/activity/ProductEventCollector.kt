/*
 * Routes each cart popup event to the activity. The two show events open their popup variants,
 * CartPopupNone asks the activity to finish, and any other event is ignored.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.delivery.confirm.state.CartPopupEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据弹窗事件类型分发到页面处理
 */
internal class ProductEventCollector(
    private val activity: DeliveryConfirmOrderActivity
) : FlowCollector<CartPopupEvent> {
    override suspend fun emit(value: CartPopupEvent) {
        when (value) {
            is CartPopupEvent.ShowCartPopupAlt -> activity.showCartPopupAlt(value.cartPopup)
            is CartPopupEvent.ShowCartPopup -> activity.showCartPopup(value.cartPopup)
            is CartPopupEvent.CartPopupNone -> activity.onFinishRequested()
            else -> Unit
        }
    }
}

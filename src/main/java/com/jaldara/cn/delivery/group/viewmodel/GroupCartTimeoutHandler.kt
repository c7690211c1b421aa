/*
 * Success handler for a group cart result: it stores the returned cart in DeliveryCartManager
 * first, then publishes the group order's timeout flag on timeOutState.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import kotlin.jvm.functions.Function2

private class GroupCartTimeoutHandler(private val viewModel: DeliveryGroupOrderMenuViewModel): Function2<String, DeliveryGroupCart, Unit> {
    override fun invoke(key: String, data: DeliveryGroupCart) {
        DeliveryCartManager.cart = data
        // Posts null when the cart carries no groupOrderInfo.
        viewModel.timeOutState.setValue(data.groupOrderInfo?.isTimeOut())
    }
}

/*
 * Success callback that stores the returned cart in GroupCartManager, then posts whether the group
 * order has timed out.
 */
package com.jaldara.cn.mop.group.viewmodel

import ui.extensions.orFalse
import app.pickup.manager.GroupCartManager
import com.jaldara.cn.mop.common.entry.PickupGroupCart

internal class DuplicateComboSuccessHandler(private val viewModel: PickupGroupOrderViewModel) : Function2<String, PickupGroupCart, Unit> {

    override fun invoke(p1: String, data: PickupGroupCart) {
        GroupCartManager.setGroupCart(data)
        // Missing order info counts as not timed out, and postValue allows this to run off the
        // main thread.
        viewModel.timeOutState.postValue(data.groupOrderInfo?.isTimeOut().orFalse())
    }
}

/*
 * When invoked with an address, asks the activity to check it, passing two actions that refresh
 * the address section after 100 ms unless the change came from the user.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * 选中地址后的校验回调逻辑处理。
 */
internal class AddressChangedHandler(
        private val activity: DeliveryConfirmOrderActivity,
        private val fromUser: Boolean
) : Function1<CustomerAddress, Unit> {
    override fun invoke(address: CustomerAddress) {
        activity.checkAddress(
                address,
                ShortDelayedRefreshAction(fromUser, activity),
                ShortDelayedFallbackAction(fromUser, activity)
        )
    }
}

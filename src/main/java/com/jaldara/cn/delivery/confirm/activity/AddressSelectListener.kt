/*
 * Hands a picked address to the activity's update, with an action that refreshes the address
 * section after 500 ms unless the user triggered the change.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.delivery.ui.address.AddressUiHelper
import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * 收货地址选中回调。
 */
internal class AddressSelectListener(
        private val activity: DeliveryConfirmOrderActivity,
        private val fromUser: Boolean
) : AddressUiHelper.Listener {
    override fun onAddressPicked(address: CustomerAddress?) {
        // A null pick is ignored, so nothing is updated or refreshed.
        address?.let {
            activity.updateAddress(it, DelayedRefreshAction(fromUser, activity))
        }
    }
}

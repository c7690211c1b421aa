/*
 * Forwards the chosen address to setupAddressAndStore on the activity, with the same body as
 * AddressSelectedHandler.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * 选中地址后更新地址。
 */
internal class SavedAddressHandler(
        private val activity: DeliveryConfirmOrderActivity
) : Function1<CustomerAddress, Unit> {
    override fun invoke(address: CustomerAddress) {
        activity.setupAddressAndStore(address)
    }
}

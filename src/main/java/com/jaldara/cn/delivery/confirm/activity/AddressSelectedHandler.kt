/*
 * Forwards a chosen address to the activity's setupAddressAndStore, with the same body as
 * SavedAddressHandler.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * 选中地址后更新地址。
 */
internal class AddressSelectedHandler(
        private val activity: DeliveryConfirmOrderActivity
) : Function1<CustomerAddress, Unit> {
    override fun invoke(address: CustomerAddress) {
        activity.setupAddressAndStore(address)
    }
}

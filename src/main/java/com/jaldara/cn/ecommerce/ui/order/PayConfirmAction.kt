/*
 * Callable that records the order confirm event and then opens the address screen for e-commerce
 * addresses.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.ecommerce.bag.adapter.CartManager
import address.navigation.AddressNavigationProvider
import com.jaldara.cn.services.address.model.CustomerAddress

class PayConfirmAction(val activity: ECommerceOrderSettleActivity) : () -> Unit {
    override fun invoke() {
        activity.trackEvent("EC_MOD_ORDER_CONFIRM")
        // Preselects the activity's addressId and passes the cart's excluded regions as areas
        // without delivery.
        AddressNavigationProvider.startAddressActivity(activity, CustomerAddress.AddressType.Ecommerce.type, activity.addressId,
                notSupportDeliveryAreas = CartManager.excludedRegions)
    }
}

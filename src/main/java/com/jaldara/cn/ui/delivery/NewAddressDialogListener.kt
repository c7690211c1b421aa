/*
 * Handles the new-address dialog for a picked POI item: yes adds that item directly as an address,
 * and change either adds one or opens the list; both add paths end in a delayed checkout.
 */
package com.jaldara.cn.ui.delivery

import com.amap.api.services.core.PoiItem
import com.jaldara.cn.core.composite.GaEnum

class NewAddressDialogListener(val activity: DeliveryCartActivity,
                               val poiItem: PoiItem
) : CheckAddressDialogFragment.OnUserClickListener {
    override fun onYesClick() {
        activity.sendGaEvent(GaEnum.confirm_delivery_address_tap_on_yes_cta)
        // Stops without adding when the address count limit check fails.
        if (!activity.mAddressUiHelper.validateAddressMaxCount()) return
        activity.mAddressUiHelper.goAddAddressDirectly(poiItem, AddressAddedAfterYesListener(activity))

    }

    override fun onChangeClick() {
        activity.sendGaEvent(GaEnum.confirm_delivery_address_tap_on_change_cta)
        // With no saved addresses, it opens add address instead of an empty list.
        if (activity.app.earth.isDeliveryAddressListEmpty()) {
            activity.mAddressUiHelper.goAddAddress(AddressAddedAfterChangeListener(activity))
        }else {
            activity.mAddressUiHelper.showAddressList()
        }
    }
}

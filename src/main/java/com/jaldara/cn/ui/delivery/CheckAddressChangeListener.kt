/*
 * Handles the address-check dialog's buttons: each sends its GaEnum event first, then yes checks
 * out and change opens the address list.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.core.composite.GaEnum

class CheckAddressChangeListener(val activity: DeliveryCartActivity) : CheckAddressDialogFragment.OnUserClickListener {
    override fun onYesClick() {
        activity.sendGaEvent(GaEnum.distance_reminder_tap_on_order_cta)
        activity.mCartVm.checkout()
    }

    override fun onChangeClick() {
        activity.sendGaEvent(GaEnum.distance_reminder_tap_on_change_address_cta)
        activity.mAddressUiHelper.showAddressList()
    }


}

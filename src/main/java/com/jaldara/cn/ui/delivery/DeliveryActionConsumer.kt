/*
 * Turns delivery action strings into the address-check dialog: "new" shows it for the fake POI
 * item, "confirm" shows it for the selected delivery address, and any other string does nothing.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

class DeliveryActionConsumer(private val activity: DeliveryCartActivity) : Consumer<String> {
    override fun accept(it: String?) {
        if (it == "new") {
            val poiItem = activity.app.earth.fakePoiItem.value
            // With no POI item yet, nothing is shown.
            if (poiItem != null) {
                CheckAddressDialogFragment.getInstance(poiItem, NewAddressDialogListener(activity, poiItem)).show(
                    activity.supportFragmentManager, "check address")
            }

        } else if (it == "confirm") {
            val address = activity.app.earth.selectedDeliveryAddress.value
            // Both branches tag the dialog "check address"; a null selected address shows nothing.
            if (address != null) {
                CheckAddressDialogFragment.getInstance(address, CheckAddressChangeListener(activity)).show(
                    activity.supportFragmentManager,
                    "check address"
                )
            }


        }

    }

}

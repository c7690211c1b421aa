/*
 * Opens the delivery address sheet with the view model's reserved order time; picks from the sheet
 * go to SelectionListener.
 */
package com.jaldara.cn.delivery.search.activity

internal class AddressPickerAction(private val activity: DeliverySearchActivity) : Function0<Unit> {

    override fun invoke() {
        activity.addressHelper
            .showDeliveryAddressSheet(preOrderTime = activity.getViewModel().orderTimeRepository.reserveState.value, onOrderClick = SelectionListener(activity))
    }

}

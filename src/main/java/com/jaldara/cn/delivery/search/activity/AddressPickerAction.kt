package com.jaldara.cn.delivery.search.activity

internal class AddressPickerAction(private val activity: DeliverySearchActivity) : Function0<Unit> {

    override fun invoke() {
        // Seeds the sheet with the current pre-order time; new picks come back through
        // SelectionListener.
        DeliverySearchActivity.addressHelperOf(activity)
            .showDeliveryAddressSheet(preOrderTime = activity.viewModel().preOrderTimeData().value, onOrderTimeSelectionListener = SelectionListener(activity))
    }

}

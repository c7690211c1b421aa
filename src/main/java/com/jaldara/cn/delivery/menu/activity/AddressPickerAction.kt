package com.jaldara.cn.delivery.menu.activity

class AddressPickerAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        // The sheet opens at the current pre-order time, and picks are recorded as pending
        // while the address changes.
        activity.addressUiHelper.showDeliveryAddressSheet(
            preOrderTime = activity.submissionViewModel.orderTimeRepository.reserveState.value,
            onOrderClick = CouponToggleHandler(activity)
        )
    }

}

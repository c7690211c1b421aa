package com.jaldara.cn.delivery.menu.activity

class AddressPickerAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        // The sheet opens at the current pre-order time, and picks are recorded as coupon
        // exchanges.
        activity.addressUiHelper.showDeliveryAddressSheet(
            currentPreOrderTime = activity.deliveryViewModel.analyticsTracker.value,
            callback = CouponToggleHandler(activity)
        )
    }

}

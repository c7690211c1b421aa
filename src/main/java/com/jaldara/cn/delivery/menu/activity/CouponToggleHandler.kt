package com.jaldara.cn.delivery.menu.activity

import app.mobile.core.order.ui.livedata.updatePending
import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class CouponToggleHandler(private val activity: DeliveryActivity) : Function2<PreOrderTime?, Boolean, Unit> {
    override fun invoke(deliveryFlag: PreOrderTime?, erroredCategories: Boolean) {
        // Same as the selection path, but the boolean marks a coupon exchange instead of a state
        // change.
        activity.deliveryViewModel.analyticsTracker
            .updatePending(deliveryFlag, isCouponExchange = erroredCategories)
    }
}

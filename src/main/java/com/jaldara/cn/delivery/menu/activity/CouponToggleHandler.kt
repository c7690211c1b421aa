package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class CouponToggleHandler(private val activity: DeliveryActivity) : Function2<PreOrderTime?, Boolean, Unit> {
    override fun invoke(deliveryFlag: PreOrderTime?, erroredCategories: Boolean) {
        // The picked time is stored; the boolean (a changed address) marks it pending.
        activity.submissionViewModel.orderTimeRepository.reserveState
            .postValueWithPending(deliveryFlag, pending = erroredCategories)
    }
}

/*
 * Writes the picked pre-order time, null included, directly into the repository's reserve state,
 * with no pending flag.
 */
package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class StateUpdateHandler(private val activity: DeliveryActivity) : Function1<PreOrderTime?, Unit> {
    override fun invoke(timeSelection: PreOrderTime?) {
        activity.submissionViewModel.orderTimeRepository.reserveState.value = timeSelection
    }

}

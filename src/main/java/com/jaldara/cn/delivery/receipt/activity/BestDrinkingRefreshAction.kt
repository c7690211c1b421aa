/*
 * A no-argument callback that asks the activity's view model to reload drinking times for the
 * current order, but only when the popup lacks either the best drinking time or the make-finish
 * time.
 */
package com.jaldara.cn.delivery.receipt.activity

import com.jaldara.cn.delivery.common.model.BestDrinkingPopup

class BestDrinkingRefreshAction(
    private val popup: BestDrinkingPopup,
    private val activity: DeliveryReceiptActivity
) : () -> Unit {
    override fun invoke() {
        if (popup?.bestDrinkingTime == null || popup?.makeFinishTime == null) {
            activity.viewModel.refreshDrinkingTime(activity.orderId)
        }
    }
}

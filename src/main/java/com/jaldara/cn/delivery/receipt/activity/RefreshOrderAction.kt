/*
 * A no-argument callback that asks the view model to reload the current order by its id.
 */
package com.jaldara.cn.delivery.receipt.activity

class RefreshOrderAction(private val activity: DeliveryReceiptActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshOrder(activity.orderId)
    }
}

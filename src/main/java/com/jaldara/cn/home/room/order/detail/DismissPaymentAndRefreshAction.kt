/*
 * Refreshes the order detail, sets the view model's payment timeout flag, then dismisses the
 * payment dialog.
 */
package com.jaldara.cn.home.room.order.detail

import com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment

class DismissPaymentAndRefreshAction(private val fragment: RoomOrderDetailFragment, private val paymentDialog: RoomPaymentDialogFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.fetchOrderDetail()
        fragment.viewModel.paymentTimedOut = true
        paymentDialog.dismissAllowingStateLoss()
    }
}

/*
 * Requests a fresh order detail, then dismisses the payment dialog, allowing dismissal after state
 * is saved.
 */
package com.jaldara.cn.home.room.order.detail

import com.jaldara.cn.home.room.payment.RoomPaymentDialogFragment

class DismissPaymentAction(private val fragment: RoomOrderDetailFragment, private val paymentDialog: RoomPaymentDialogFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.fetchOrderDetail()
        paymentDialog.dismissAllowingStateLoss()
    }
}

/*
 * Stops the view model's polling and sets its payment timeout flag.
 */
package com.jaldara.cn.home.room.order.detail

class RefreshOrderAction(private val fragment: RoomOrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.cancelPolling()
        fragment.viewModel.paymentTimedOut = true
    }
}

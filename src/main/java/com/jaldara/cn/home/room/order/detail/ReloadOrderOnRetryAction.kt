/*
 * Triggers a new order detail fetch on the fragment's view model.
 */
package com.jaldara.cn.home.room.order.detail

class ReloadOrderOnRetryAction(private val fragment: RoomOrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.fetchOrderDetail()
    }
}

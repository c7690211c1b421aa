/*
 * Asks the fragment's view model to fetch the order detail again.
 */
package com.jaldara.cn.home.room.order.detail

class ReloadOrderAction(private val fragment: RoomOrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.fetchOrderDetail()
    }
}

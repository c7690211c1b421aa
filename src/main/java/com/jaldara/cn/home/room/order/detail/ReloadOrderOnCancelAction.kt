/*
 * Fetches the order detail again through the fragment's view model.
 */
package com.jaldara.cn.home.room.order.detail

class ReloadOrderOnCancelAction(private val fragment: RoomOrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.fetchOrderDetail()
    }
}

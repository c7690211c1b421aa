/*
 * Applies an entrance and tableware choice: updates the view model, notifies the activity, then
 * submits the order unless the change came from the user.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

internal class TableWareSubmitCoroutine(
    private val activity: PickupConfirmOrderActivity,
    private val orderNotes: OrderReviewOption,
    private val fromUser: Boolean,
) {
    suspend fun create(entrance: Int, tableWare: Int) {
        activity.viewModel.updateTablewareInfo(entrance, tableWare, orderNotes)
        activity.onEntranceChanged(entrance, tableWare, orderNotes)
        // fromUser is fixed at construction, so a given instance either always submits or never
        // does.
        if (!fromUser) {
            activity.submitOrder()
        }
    }
}

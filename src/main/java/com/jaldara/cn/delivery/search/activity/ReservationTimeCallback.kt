/*
 * Turns a fetched time list into a reservation dialog for the selected store. The dialog starts
 * with the current reserve state, and its confirm result is sent back through
 * ReservationResultCallback.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.menu.fragment.DeliveryReservationDialogFragment
import com.jaldara.cn.drarovan.model.TimeListResponse

internal class ReservationTimeCallback(
    private val activity: DeliverySearchActivity
) : Function1<TimeListResponse, Unit> {
    override fun invoke(response: TimeListResponse) {
        // If no store is selected, the callback returns early and no dialog is shown.
        val store = ModStoreManagement.selectedStore.value ?: return
        val dialog =
            DeliveryReservationDialogFragment.newInstance(store, response, activity.getViewModel().orderTimeRepository.reserveState.value)
        // The confirm handler is set before show, so a confirmed time is written back to
        // reserveState.
        dialog.onConfirm = ReservationResultCallback(activity)
        dialog.show(activity.supportFragmentManager, "DeliveryReservationDialogFragment")
    }
}

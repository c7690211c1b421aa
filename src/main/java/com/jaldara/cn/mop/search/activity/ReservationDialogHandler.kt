/*
 * Opens the pickup time reservation dialog for a received time list. The dialog is seeded with the
 * selected store and the current order-time state, and the user's chosen time is written back into
 * that state.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.pickup.PickupReservationDialogFragment
import app.store.pickup.PickupStoreManager

internal class ReservationDialogHandler(private val activity: PickupSearchActivity) : Function1<TimeListResponse, Unit> {
    override fun invoke(it: TimeListResponse) {
        // Returns without a dialog when no store is selected; the nullable cast throws if the
        // value is of some other type.
        val store = PickupStoreManager.selectedStore.localValue() as PickupStoreModel? ?: return
        val selectStatusData = activity.viewModel().orderTimeState.localValue()
        val fragment = PickupReservationDialogFragment.newInstance(store, it, selectStatusData)
        fragment.setOnTimeSelected { business ->
            activity.viewModel().orderTimeState.setForceUpdate(true)
            activity.viewModel().orderTimeState.update(business)
        }
        fragment.show(activity.supportFragmentManager, "PickupReservationDialogFragment")
    }
}

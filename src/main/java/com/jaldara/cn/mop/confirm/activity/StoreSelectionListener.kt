/*
 * Address-check listener tied to the store the order was built for (model). A picked store is kept
 * on the activity. On cancel, the order is submitted if nothing was picked or the pick matches
 * model. Otherwise the pick becomes the app-wide selected store.
 */
package com.jaldara.cn.mop.confirm.activity

import app.store.pickup.PickupStoreManager
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment

internal class StoreSelectionListener(
    private val activity: PickupConfirmOrderActivity,
    private val model: PickupStoreModel,
) : PickupCheckAddressDialogFragment.PickupCheckAddressListener {
    override fun onStoreSelected(store: PickupStoreModel, isConfirmed: Boolean, outOfRange: Boolean) {
        // Kept so onCancel can compare it with model; a later pick overwrites an earlier one.
        activity.selectedStore = store
        activity.showStoreConfirmDialog(isConfirmed, outOfRange, true, "修改")
    }

    override fun onCancel(isCanceled: Boolean, isConfirmed: Boolean) {
        if (activity.selectedStore == null) {
            activity.submitOrder()
        } else if (activity.selectedStore?.id == model.id) {
            activity.submitOrder()
        } else {
            // The order is not submitted on this path.
            PickupStoreManager.setSelectedStore(activity.selectedStore)
        }
        // The third argument is true whenever ids differ; with no pick and model id "A", null !=
        // "A" gives true.
        activity.showStoreConfirmDialog(
            isCanceled,
            isConfirmed,
            (activity.selectedStore?.id != model.id).toBooleanOrFalse(),
            "确认"
        )
    }

    override fun onConfirm(isCanceled: Boolean, isConfirmed: Boolean) {
        activity.apply {
            showStoreConfirmDialog(isCanceled, isConfirmed, true, "其他门店")
            activity.gotoAddressStore(
                activity,
                false,
            )
        }
    }
}

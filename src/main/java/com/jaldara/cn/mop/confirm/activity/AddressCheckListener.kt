/*
 * Listener for the address-check dialog that reports each outcome through showStoreConfirmDialog
 * with a fixed label, then moves the flow on.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment

internal class AddressCheckListener(
    private val activity: PickupConfirmOrderActivity,
) : PickupCheckAddressDialogFragment.PickupCheckAddressListener {
    /**
     * Only reports the choice; unlike StoreSelectionListener, the picked store is not kept on the
     * activity.
     */
    override fun onStoreSelected(store: PickupStoreModel, isConfirmed: Boolean, outOfRange: Boolean) {
        activity.showStoreConfirmDialog(isConfirmed, outOfRange, true, "修改")
    }

    override fun onCancel(isCanceled: Boolean, isConfirmed: Boolean) {
        activity.showStoreConfirmDialog(isCanceled, isConfirmed, false, "确认")
        // Submission always follows a cancel here, whatever store is in effect.
        activity.submitOrder()
    }

    override fun onConfirm(isCanceled: Boolean, isConfirmed: Boolean) {
        activity.apply {
            showStoreConfirmDialog(isCanceled, isConfirmed, true, "其他门店")
            // Confirming leads to store selection instead of submitting.
            activity.gotoAddressStore(
                activity,
                false,
            )
        }
    }
}

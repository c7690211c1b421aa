/*
 * Dialog callback that reads a PickupOrder parcelable under "pickup_order" from the held intent
 * and, when one is present, switches the activity's store to that order's id.
 */
package com.jaldara.cn.mop.menu.activity

import android.app.Dialog
import android.content.Intent
import com.jaldara.cn.common.model.mop.PickupOrder

class PickupOrderDialogHandler(
    private val intent: Intent,
    private val activity: PickupActivity
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        // Handle pickup order from intent
        val pickupOrder = intent.getParcelableExtra<PickupOrder>("pickup_order")
        if (pickupOrder != null) {
            activity.onStoreChanged(pickupOrder.id)
        }
    }
}

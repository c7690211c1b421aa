/*
 * Shows the combo-added notice on the pickup activity for an OK result whose Intent holds status
 * data under "key_status_data".
 */
package com.jaldara.cn.mop.menu.activity

import android.content.Intent
import app.mop.ui.PickupAddToOrderStatusData

internal class StatusResultHandler(
    private val activity: PickupActivity
) : ((Boolean, Intent?) -> Unit) {
    override fun invoke(resultOk: Boolean, data: Intent?) {
        // Non-OK results and results without an Intent are ignored.
        if (!resultOk || data == null) return
        val statusData = data.getParcelableExtra<PickupAddToOrderStatusData>("key_status_data") ?: return
        activity.showComboAddedToBag(statusData)
    }
}

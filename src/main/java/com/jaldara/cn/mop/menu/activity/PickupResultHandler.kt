/*
 * Handles an activity result: when the result is OK and the Intent carries status data under
 * "key_status_data", it shows the combo-added notice on the pickup activity.
 */
package com.jaldara.cn.mop.menu.activity

import android.content.Intent
import app.mop.ui.PickupAddToOrderStatusData

class PickupResultHandler(
    private val activity: PickupActivity
) : (Boolean, Intent?) -> Unit {
    override fun invoke(resultOk: Boolean, data: Intent?) {
        // takeIf passes on only a true result, so a non-OK result, a null Intent or a missing
        // extra ends without any effect.
        resultOk.and(data != null).takeIf { isSuccess -> isSuccess }?.let {
            data?.run {
                getParcelableExtra<PickupAddToOrderStatusData?>("key_status_data")?.let { statusData ->
                    activity.showComboAddedToBag(statusData)
                }
            }
        }
    }
}

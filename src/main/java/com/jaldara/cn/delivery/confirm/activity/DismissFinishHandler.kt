/*
 * Dismiss listener that sets RESULT_OK with result_action 4 before finishing the activity, so the
 * caller receives that result whichever dialog closed.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

class DismissFinishHandler(private val activity: DeliveryConfirmOrderActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.setResult(Activity.RESULT_OK,
            Intent().putExtra("result_action",
                4))
        activity.finish()
    }
}

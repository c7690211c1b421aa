/*
 * When the dialog it is attached to closes, sets the pickup confirm activity's result to RESULT_OK
 * with result_action 4, then finishes it.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

internal class ActivityFinishDismissListener(private val activity: PickupConfirmOrderActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(
            "result_action",
            4
        ))
        activity.finish()
    }
}

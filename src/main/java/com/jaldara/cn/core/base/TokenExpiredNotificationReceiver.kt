/*
 * Broadcast receiver that runs the cb callback on every broadcast, ignoring context and intent; cb
 * defaults to a no-op.
 */
package com.jaldara.cn.core.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.StarbucksApplication

class TokenExpiredNotificationReceiver(
        val mApp: StarbucksApplication,
        val mAct: BaseActivity,
        val cb: () -> Unit = {}
    ) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        cb()
    }
}

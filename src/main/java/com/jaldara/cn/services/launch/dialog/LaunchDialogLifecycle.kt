/*
 * Receives broadcasts carrying an "event" string extra and forwards the pre-show and post-show
 * phase names to the given ShowListener; a missing intent, extra or other value does nothing.
 */
package com.jaldara.cn.services.launch.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import giftcard.show.ShowListener
import giftcard.show.ShowPhase

class LaunchDialogLifecycle(val handler: ShowListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // The extra is compared with the enum constant names, so a sender must put the exact
        // ShowPhase name string.
        when (intent?.getStringExtra("event")) {
            ShowPhase.PRE_SHOW.name -> handler.onShowStart()
            ShowPhase.POST_SHOW.name -> handler.onShowEnd()
        }
    }
}

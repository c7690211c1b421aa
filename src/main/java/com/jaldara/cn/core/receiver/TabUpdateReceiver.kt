/*
 * A broadcast receiver that forwards the boolean hasUpdate extra to the injected
 * CompletionListener.
 */
package com.jaldara.cn.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import o.x.a.sso.navigation.CompletionListener
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import javax.inject.Inject

class TabUpdateReceiver : BroadcastReceiver() {

    @Inject
    lateinit var listener: CompletionListener

    override fun onReceive(context: Context, intent: Intent?) {
        // Each broadcast goes to the analytics auto-track helper before it is handled.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // A null intent notifies no one, and a missing extra is reported as false.
        intent?.let {
            val hasUpdate = it.getBooleanExtra("hasUpdate", false)
            listener.onComplete(hasUpdate)
        }
    }
}

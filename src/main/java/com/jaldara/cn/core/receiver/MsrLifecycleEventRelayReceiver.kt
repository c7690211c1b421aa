/*
 * Relays a lifecycle event to MsrLifecycleEventHandler only when
 * LifeCycleDialogUtils.shouldPopUpDialog accepts the event's templateVars; rejected events are
 * dropped without any handler call.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.manager.LifeCycleDialogUtils

class MsrLifecycleEventRelayReceiver(
        private val mHandler: MsrLifecycleEventHandler
): BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // A null intent or missing extras fall back to defaults: timestamp 0, and templateVars
        // "{}", which is an empty JSON object.
        val timestamp = intent?.extras?.getLong("timestamp")?: 0L
        val templateId = intent?.extras?.getString("templateId")?: ""
        val templateVars = intent?.extras?.getString("templateVars")?: "{}"

        if(LifeCycleDialogUtils.shouldPopUpDialog(templateVars)){
            mHandler.onMsrLifeCycleEvent(templateId,templateVars,timestamp)
        }
    }

}

/*
 * Relays lifecycle broadcasts to an activity, passing the template id, template variables and
 * timestamp to its onMsrLifeCycleEvent.
 */
package com.jaldara.cn.core.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseActivity

class MsrLifeCycleEventRelayReceiver(val mApp: StarbucksApplication, val mAct: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        val app = context.applicationContext as StarbucksApplication

        // Extras must be present; a missing timestamp reads as 0, and missing templateVars falls
        // back to "{}", as the sender does.
        val timestamp = intent.extras!!.getLong("timestamp")
        val templateId = intent.extras!!.getString("templateId")
        val templateVars = intent.extras?.getString("templateVars") ?: "{}"
        mAct.onMsrLifeCycleEvent(templateId, templateVars, timestamp)
    }
}

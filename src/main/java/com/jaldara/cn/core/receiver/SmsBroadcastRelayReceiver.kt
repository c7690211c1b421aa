/*
 * Takes the in-app code broadcast and hands its "code" extra to the SmsReceiver given at
 * construction.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.SmsReceiver

class SmsBroadcastRelayReceiver(val receiver: SmsReceiver) : BaseBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val code = intent.extras.getString("code")
        receiver.onSmsMessage(code)
    }
}

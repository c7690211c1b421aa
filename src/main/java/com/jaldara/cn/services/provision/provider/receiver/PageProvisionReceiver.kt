/*
 * For each broadcast it receives, the receiver passes the boolean "hasUpdate" extra to the
 * listener. A missing intent or extra reports false.
 */
package com.jaldara.cn.services.provision.provider.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callback2.BooleanListener

class PageProvisionReceiver(val handler: BooleanListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        handler.onFlagChanged(intent?.getBooleanExtra("hasUpdate", false) ?: false)
    }


}

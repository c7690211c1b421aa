/*
 * On each broadcast, reads the active network, stores whether it is connected or connecting in the
 * application's isConnected flag (no active network counts as disconnected), then calls the
 * activity's onConnected or onNotConnected to match.
 */
package com.jaldara.cn.core.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jaldara.cn.core.StarbucksApplication

class ConnectionChangeReceiver(val mApp: StarbucksApplication, val mAct: BaseActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        mApp.isConnected = activeNetwork?.isConnectedOrConnecting ?: false
        if (mApp.isConnected) {
            mAct.onConnected()
        } else {
            mAct.onNotConnected()
        }
    }
}

/*
 * On each broadcast, rereads the active network, stores the result on the app singleton and calls
 * the matching connected or disconnected callback.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.ConnectionChangedHandler

class ConnectionChangedReceiver(private val mHandler: ConnectionChangedHandler)
    : BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val app = MobileApp.instance()
        // No active network counts as disconnected, while a network that is still connecting
        // already counts as connected.
        app.isConnected = cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
        if (app.isConnected) mHandler.onConnected() else mHandler.onDisconnected()
    }
}

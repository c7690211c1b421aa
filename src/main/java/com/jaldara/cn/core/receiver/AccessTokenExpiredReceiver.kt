/*
 * Turns a broadcast into a token-expired call on the handler, without reading the intent's extras.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler

class AccessTokenExpiredReceiver(private val mHandler: AccessTokenExpiredHandler) : BaseBroadcastReceiver() {

    companion object {
        /**
         * Action string that a caller registering this receiver would filter on.
         */
        const val TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER: String = "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base receiver handles the broadcast before the handler is told.
        super.onReceive(context, intent)
        mHandler.onAccessTokenExpired()
    }
}

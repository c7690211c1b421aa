/*
 * Broadcast receiver that calls onRefresh on the RefreshCallback given at construction for every
 * broadcast it gets, ignoring the intent's action and extras.
 */
package com.jaldara.cn.account.common.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.account.common.base.BaseBroadcastReceiver
import o.x.a.sso.navigation.RefreshCallback

class CustomerProfileReceiver(private val mHandler : RefreshCallback) : BaseBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        mHandler.onRefresh()
    }

}

package com.jaldara.cn.core.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jaldara.cn.core.StarbucksApplication

/**
 * Receives the application's logout broadcast (BaseMainActivity.USER_LOGOUT_ACTION_FILTER) for one
 * main screen and hands it to the screen's onUserLogout.
 */
class UserLogoutReceiver(val app: StarbucksApplication, val activity: BaseMainActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.onUserLogout()
    }
}

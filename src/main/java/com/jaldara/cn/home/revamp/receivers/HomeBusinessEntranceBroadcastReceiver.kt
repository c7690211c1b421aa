/*
 * Relays each received broadcast to the OnActionListener given at construction by calling
 * onAction, after reporting it to the SensorsData push auto-track helper.
 */
package com.jaldara.cn.home.revamp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import app.home.callback.OnActionListener

class HomeBusinessEntranceBroadcastReceiver(val receiver:OnActionListener): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Tracking runs before the listener, so the broadcast is recorded even if onAction throws.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        receiver.onAction()
    }
}

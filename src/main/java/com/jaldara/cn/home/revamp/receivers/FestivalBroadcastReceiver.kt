/*
 * Forwards every received broadcast to the ExposureListener given at construction, after first
 * handing the broadcast to the SensorsData push auto-track helper.
 */
package com.jaldara.cn.home.revamp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import app.home.callback.ExposureListener

class FestivalBroadcastReceiver(val festivalHandler: ExposureListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // Apart from the tracking call, the intent is never read, so any broadcast this receiver
        // gets triggers onExposed.
        festivalHandler.onExposed()
    }

}

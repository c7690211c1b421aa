/*
 * Broadcast receiver base that also acts as a LogSink and holds the application lazily.
 */
package com.jaldara.cn.giftcard.common.base

import android.content.BroadcastReceiver
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseBroadcastReceiver: BroadcastReceiver(), LogSink {

    private val app: MainApplication by lazy { MainApplication.instance  }
}

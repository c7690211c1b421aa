/*
 * Receiver base that is a LogSink and fetches the app handle on first use.
 */
package com.jaldara.cn.home.base

import android.content.BroadcastReceiver
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseBroadcastReceiver : BroadcastReceiver(), LogSink {
    protected val app by lazy {
        MainApplication.getInstance()
    }
}

package com.jaldara.cn.account.common.base

import android.content.BroadcastReceiver
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseBroadcastReceiver : BroadcastReceiver(), LogSink {
    val app by lazy { MainApplication.instance }
}

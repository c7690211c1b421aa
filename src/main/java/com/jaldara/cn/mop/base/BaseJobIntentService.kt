package com.jaldara.cn.mop.base

import androidx.core.app.SafeJobIntentService
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseJobIntentService : SafeJobIntentService(), LogSink {

    private val appLazy by lazy { MainApplication.instance }

    /**
     * The application instance is looked up on first access and the same value is returned
     * afterwards.
     */
    val app: MainApplication get() = appLazy

    val disposables = y.a.u.a()

    override fun onEvent(event: Any?) {
        super<LogSink>.onEvent(event)
    }

    override fun onFailure(failure: Any?) {
        super<LogSink>.onFailure(failure)
    }

}

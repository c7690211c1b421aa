/*
 * Base for background job services, giving subclasses lazy access to the application instance and
 * a shared container for their RxJava subscriptions.
 */
package com.jaldara.cn.mop.base

import androidx.core.app.SafeJobIntentService
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseJobIntentService : SafeJobIntentService(), LogSink {

    private val appLazy by lazy { MainApplication.instance }

    val app: MainApplication get() = appLazy

    val disposables = CompositeDisposable()

    override fun onEvent(event: Any?) {
        super<LogSink>.onEvent(event)
    }

    override fun onFailure2(failure: Any?) {
        super<LogSink>.onFailure2(failure)
    }

}

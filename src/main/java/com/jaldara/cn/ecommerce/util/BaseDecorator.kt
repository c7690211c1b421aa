/*
 * Serves as a base for lifecycle-aware helpers that also act as a log sink. Subclasses implement
 * onCreate, which runs on ON_CREATE once the object is added as an observer. The start, resume,
 * pause and stop hooks each log an empty STEP entry, and ON_DESTROY clears compositeDisposable.
 */
package com.jaldara.cn.ecommerce.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink
import app.logging.LogType
import app.logging.Logger
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDecorator : LogSink, LifecycleObserver {
    /**
     * Resolved with MainApplication.getInstance() on first access only, then reused.
     */
    val lazyHolder : MainApplication by lazy { MainApplication.getInstance() }
    val compositeDisposable = CompositeDisposable()

    override fun onEvent(event: Any?)
    {
        super.onEvent(event)
    }

    override fun onFailure2(error: Any?)
    {
        super.onFailure2(error)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy()
    {
        // clear() disposes every held subscription but leaves the composite usable, so subclasses
        // that override this should call super.
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause()
    {
        Logger.log(LogType.STEP, "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume()
    {
        Logger.log(LogType.STEP, "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart()
    {
        Logger.log(LogType.STEP, "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop()
    {
        Logger.log(LogType.STEP, "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    abstract fun onCreate()

}

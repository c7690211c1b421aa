package com.jaldara.cn.account.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink

/**
 * Executor thay thế hỗ trợ một số function hữu ích như App, LifeCycle, LogSink. Tương tự như ViewModel
 */
abstract class BaseExecutor : LifecycleObserver, LogSink {

    private val app: MainApplication by lazy{MainApplication.getInstance()}

    /**
     * These hooks run only after this object is added to a Lifecycle with addObserver; each
     * default does nothing, so subclasses override just the events they need.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(){

    }
}

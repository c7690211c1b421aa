/*
 * Base ViewModel with the application singleton and LogSink logging, plus a lazily created
 * CompositeDisposable that is emptied when the ViewModel is cleared, stopping subscriptions added
 * to it.
 */
package com.jaldara.cn.giftcard.common.base

import app.core.MainApplication
import app.logging.LogSink
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {
    val app: MainApplication by lazy {
        MainApplication.getInstance()
    }
    override fun onEvent(event: Any?) {
        super.onEvent(event)
    }
    override fun onFailure2(failure: Any?) {
        super.onFailure2(failure)
    }
    val onClearedDisposables: io.reactivex.disposables.CompositeDisposable by lazy {
        io.reactivex.disposables.CompositeDisposable()
    }
    override fun onCleared() {
        super.onCleared()
        // clear() disposes the contents but keeps the container usable.
        onClearedDisposables.clear()
    }
}

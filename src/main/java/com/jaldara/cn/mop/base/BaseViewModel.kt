/*
 * Base view model that gives subclasses lazy access to the application instance and a subscription
 * container that is emptied when the view model is cleared.
 */
package com.jaldara.cn.mop.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {

    private val appLazy by lazy { MainApplication.instance }

    val app: MainApplication get() = appLazy

    val onClearedDisposables by lazy { CompositeDisposable() }

    override fun onCleared() {
        super.onCleared()

        // Disposing here ends every subscription added to the container, so none outlive the view
        // model.
        onClearedDisposables.dispose()
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
    }

    override fun onFailure2(failure: Any?) {
        super.onFailure2(failure)
    }

}
